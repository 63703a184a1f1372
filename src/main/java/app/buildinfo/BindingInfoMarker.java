package app.buildinfo;

import androidx.databinding.BindingBuildInfo;

/**
 * DataBinding构建信息标记类
 */
@BindingBuildInfo
public class BindingInfoMarker {
}
