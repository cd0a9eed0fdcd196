package ad.midroll

/**
 * Watches the midroll's time: once the midroll duration has passed since its start, the midroll
 * is closed; until then it checks again every second
 */
class MidrollRunnable(private val manager: MidrollVastManager) : Runnable {
    override fun run() {
        if (System.currentTimeMillis() - manager.startTimeMillis >= manager.midrollDuration) {
            (manager.adCallback as MidrollAdCallback?)?.close()
        } else {
            manager.midrollHandler?.postDelayed(this, 1000L)
        }
    }
}
