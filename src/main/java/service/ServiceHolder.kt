package service

import w90.b_2

/**
 * Holds one b_2 instance, fixed at construction because service is a val.
 */
class ServiceHolder(val service: b_2)
