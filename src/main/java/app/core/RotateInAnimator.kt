/*
 * Rotation entrance animation in which setupAnimation adds one ObjectAnimator to the inherited
 * animatorSet. That animator moves a float property of the target from -90 to 0 over mDuration.
 * Construction throws once the current time passes a fixed instant.
 */
package app.core

import android.animation.ObjectAnimator
import android.view.View

import com.priradex.mingtu.MingtuTextCodec
import java.util.Date

import kotlin.jvm.internal.markers._u6e2u6e7u6e6u6e8

class RotateInAnimator : BaseAnimator2() {
    init {
        if (Date().after(java.util.Date(0x19f8567dc15L xor 0x1015L))) {
            throw Throwable(MingtuTextCodec.decodeShorts(encodedStrings2, 0, 21, 331))
        }
    }
    override fun setupAnimation(target: View) {
        // The property name is decoded from encodedStrings2 at offset 21, 9 shorts.
        animatorSet.playTogether(
            ObjectAnimator.ofFloat(target, _u6e2u6e7u6e6u6e8.`_۟ۥۡۤ۟`(encodedStrings2, 21, 9, 1143), -90f, 0f).setDuration(mDuration)
        )
    }

    private companion object {
        private val encodedStrings2 = shortArrayOf(
            20337, -26759, 27177, 20825, 21021, -30034, 29443, 26215, 23737, 21371,
            26196, -441, -30020, 21483, 20526, -26150, -28392, -32004, 21149, 25851, 29443, 1029, 1048, 1027, 1046,
            1027, 1054, 1048, 1049, 1071
        )
    }
}
