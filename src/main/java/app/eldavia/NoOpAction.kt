/*
 * A single shared empty callback for controls whose action should do nothing.
 */
package app.eldavia

val NoOpAction: () -> Unit = {}
