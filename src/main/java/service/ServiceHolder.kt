package service

import org.greenrobot.eventbus.EventBus

/**
 * Holds one EventBus instance, fixed at construction because service is a val.
 */
class ServiceHolder(val service: EventBus)
