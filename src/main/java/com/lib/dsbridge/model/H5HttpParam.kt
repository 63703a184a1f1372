package com.lib.dsbridge.model

import com.lib.base_module.user.UserBean

/** The request header values that a web page asks the bridge for (getHttpParam), sent as JSON. */
class H5HttpParam {
    var user: UserBean? = null
    var manufacturer: String? = null
    var oaid: String? = null
    var msaOaid: String? = null
    var platform: String? = null
    var user_agent: String? = null
    var version_name: String? = null
    var X_App_Id: String? = null
}
