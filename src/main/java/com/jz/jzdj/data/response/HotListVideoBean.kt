/*
 * Holds one hot-list video item and derives a kind code and target ids from its ids; the sync
 * methods lazily create follow and like view models and push the current state into them.
 */
package com.jz.jzdj.data.response

data class HotListVideoBean(
    val parent_id: Int = 0,
    val title: String,
    var video_url: String,
    var theater_parent_total: Int = 0,
    var num: Int = 0,
    val is_over: Int?,
    val cover_url: String?,

    val material_id: Int = 0,
    val theater_id: Int = 0,
    var is_collect: Int = 0,



    var share_url: String? = "",
    var share_title: String? = "",
    var share_cover: String? = "",
    var share_introduction: String? = "",

    var like_num: Int?,
    var share_num: Int?,

    var collect_number: Int = 0,

    var is_like: Boolean = false,
    var introduction: String? = "",

    var class_name: String = "",
    var vframe0_image_url: String = "",
) {
    var followVM: FollowInfoSyncVM? = null

    //点赞组件
    var likeVM: LikeInfoSyncVM? = null

    /**
     * An is_collect of 1 counts as followed; any other value syncs as not followed.
     */
    fun syncBindingFollowInfo() {
        if (followVM == null) {
            followVM = FollowInfoSyncVM()
        }
        followVM?.syncBindingFollowInfo(
            is_collect == 1,
            collect_number,
        )
    }

    /**
     * A null like_num syncs as a count of 0.
     */
    fun syncBindingLikeInfo() {
        if (likeVM == null) {
            likeVM = LikeInfoSyncVM()
        }

        likeVM?.syncBindingLikeInfo(
            newSelected = is_like,
            collectNumber = like_num ?: 0
        )
    }

    /**
     * material_id wins, so material_id 5 with theater_id 9 gives 3; both zero gives 0.
     */
    fun getKind(): Int {
        return if (material_id != 0) {
            3
        } else if (theater_id != 0) {
            2
        } else {
            0
        }
    }

    /**
     * Falls back to parent_id, whereas getTargetId falls back to theater_id.
     */
    fun getCollectTargetId(): Int {
        return material_id.takeIf { it != 0 }
            ?: parent_id.takeIf { it != 0 }
            ?: 0
    }

    fun getTargetId():Int{
        return material_id.takeIf { it != 0 }
            ?: theater_id.takeIf { it != 0 }
            ?: 0
    }

}
