/*
 * Delegates invoke to action, so a ClickHandler is callable like the lambda itself.
 */
package app.airtime.ui

class ClickHandler(val action: () -> Unit) : () -> Unit by action
