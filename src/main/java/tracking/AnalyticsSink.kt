package tracking

/** Where the network layer's events go. */
interface AnalyticsSink
