/*
 * Supplies a load-more footer by inflating one library layout and returning its loading, complete,
 * end and fail state views by id.
 */
package loadmore

import android.view.View
import android.view.ViewGroup
import com.chad.library.R
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.util.getItemView
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class QuickLoadMoreView : BaseLoadMoreView() {
    /**
     * Each state getter looks up a child of the view built in getRootView, so these ids must exist
     * in that layout.
     */
    override fun getLoadComplete(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_complete_view)
    }

    override fun getLoadEndView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_end_view)
    }

    override fun getLoadFailView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_fail_view)
    }

    override fun getLoadingView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_loading_view)
    }

    override fun getRootView(parent: ViewGroup): View {
        // The layout and ids come from the imported library R class, not from the app's own
        // resources.
        return parent.getItemView(R.layout.brvah_quick_view_load_more)
    }
}
