/*
 * Wraps a no-argument lambda so that calling the wrapper runs it.
 */
package app.airtime.ui

class ActionWrapper(val action: () -> Unit) : () -> Unit by action
