/*
 * Adapts a reward type string to RewardItem with a fixed amount of 1, and splits text through a
 * SplitIterator over itself. adapterType 2 makes toString return the type.
 */
package valvovia.rewards

import com.google.android.gms.ads.rewarded.RewardItem
import com.google.common.base.Splitter
import com.my.target.ads.Reward

import valvovia.splitting.SplitIterator
import valvovia.splitting.SplitterSource

class RewardAdapter(
    type: String,
    val adapterType: Int,
) : RewardItem, SplitterSource {

    /**
     * Rewards built this way get adapterType 0, so their toString keeps the default form.
     */
    constructor(reward: Reward) : this(reward.type, 0)

    private val type: String = type

    override fun getType(): String = type

    override fun getAmount(): Int = 1

    override fun split(splitter: Splitter, charSequence: CharSequence): Iterator<*> =
        SplitIterator(this, splitter, charSequence, 1)

    override fun toString(): String = when (adapterType) {
        2 -> type
        else -> super.toString()
    }
}
