package connectivity

/**
 * Attached to each ping task of the network watch; it declares nothing the watch calls.
 */
interface PingListener
