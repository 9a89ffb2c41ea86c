/*
 * Holds one b_2 instance, exposed as a read-only property.
 */
package app.holder

import w90.b_2

class ServiceHolder(val service: b_2)
