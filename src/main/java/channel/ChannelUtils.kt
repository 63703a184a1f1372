package channel

import android.content.Context
import android.content.pm.PackageManager

/**
 * Reads the channel information packaged with the app: the manifest's meta-data "channel" and
 * the other values (such as "theater_id") written beside it.
 */
object ChannelUtils {

    fun getChannelOrDefault(context: Context, defaultChannel: String): String? {
        return getMetaValue(context, "channel")?.takeIf { it.isNotEmpty() } ?: defaultChannel
    }

    /** Every value packaged beside the channel, by name. */
    fun getChannelInfo(context: Context): Map<String, String>? {
        return try {
            val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            info.metaData?.let { data -> data.keySet().associateWith { data.get(it).toString() } }
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }

    fun getMetaValue(context: Context, key: String): String? {
        return try {
            val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            info.metaData?.get(key)?.toString()
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }
}
