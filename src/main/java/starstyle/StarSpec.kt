package starstyle

import androidx.annotation.DrawableRes

/** How one star of a rating bar looks when empty, half and full. */
interface StarSpec {
    @get:DrawableRes val empty: Int
    @get:DrawableRes val half: Int
    @get:DrawableRes val full: Int
}

class StarDrawables(
    @DrawableRes override val empty: Int,
    @DrawableRes override val half: Int,
    @DrawableRes override val full: Int,
) : StarSpec
