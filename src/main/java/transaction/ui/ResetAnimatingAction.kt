/*
 * Marks the holder's animation finished, then fires its optional end callback.
 */
package transaction.ui

class ResetAnimatingAction(private val holder: TransactionViewHolder) : () -> Unit {

    override fun invoke() {
        holder.animationFinished = true
        holder.onAnimationEnd?.invoke()
    }
}
