/*
 * Consumer that acts on its argument according to action: 0 finishes the target Activity, and any
 * other value passes the target View to StyledEditText.clickView. FINISH_ACTIVITY and CLICK_VIEW
 * are shared instances for those two cases. When built with an AnnouncementManager, accept instead
 * binds the target view through AnnouncementManager.onBindView. Construction throws once the
 * current time passes a fixed instant.
 */
package app.core

import android.app.Activity
import android.view.View
import android.view.ViewGroup

import java.util.Date
import java.util.function.Consumer

import kotlin.jvm.internal.markers._u6e2u6e7u6e6u6e8

class ViewActionConsumer(
    val action: Int
) : Consumer<Any> {
    init {
        if (Date().after(java.util.Date(0x19f8567c245L xor 0xe45L))) {
            throw Throwable(_u6e2u6e7u6e6u6e8.`_۟ۥۡۤ۟`(encodedStrings, 0, 21, 2775))
        }
    }
    // Set only by the constructor AnnouncementManager uses: accept then binds a view of the
    // announcement (AnnouncementManager.onBindView) instead of acting on it.
    private var manager: AnnouncementManager? = null
    private var activity: Activity? = null
    private var showType: Int = 0
    private var decorView: ViewGroup? = null

    /**
     * action is still stored here, but accept never reads it while manager is set.
     */
    constructor(manager: AnnouncementManager, activity: Activity, showType: Int, decorView: ViewGroup, action: Int) : this(action) {
        this.manager = manager
        this.activity = activity
        this.showType = showType
        this.decorView = decorView
    }

    /**
     * The target must be the type its branch casts to, or a ClassCastException is thrown: a View
     * for the manager and non-zero cases, and an Activity for action 0.
     */
    override fun accept(target: Any) {
        val owner = manager
        if (owner != null) {
            AnnouncementManager.onBindView(owner, activity, showType, decorView, target as View)
            return
        }
        when (action) {
            0 -> (target as Activity).finish()
            else -> StyledEditText.clickView(target as View)
        }
    }

    companion object {
        private val encodedStrings = shortArrayOf(
            17645, -25371, 25013, 23237, 22913, -32462, 30879, 28155, 22309, 22759,
            28104, -2597, -32480, 22647, 23474, -28090, -25980, -30368, 22785, 28519, 30879
        )

        @JvmField
        val FINISH_ACTIVITY = ViewActionConsumer(0)

        @JvmField
        val CLICK_VIEW = ViewActionConsumer(1)
    }
}
