/*
 * Declares NoneTransition as one shared Transition instance with no members.
 */
package transition

object NoneTransition : Transition()
