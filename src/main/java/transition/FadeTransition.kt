/*
 * Declares FadeTransition, a Transition subclass that adds no state or members.
 */
package transition

class FadeTransition : Transition()
