// Stand-in for androidx.databinding.DataBinderMapperImpl, the mapper that the data binding
// compiler generates for the application (the compiler and runtime are not served): it merges
// the app's own com.jz.jzdj.DataBinderMapperImpl (with the module mappers that it depends on)
// when that class is in the build, and finds the binding class of any other bound layout by the
// layout's name, as the compiler names them: layout item_video_play of a module's package P is
// bound by P.databinding.ItemVideoPlayBindingImpl.
package androidx.databinding;

import android.view.View;

import java.lang.reflect.Constructor;

class DataBinderMapperImpl extends MergedDataBinderMapper {
    private static final String[] MODULE_PACKAGES = {
            "com.jz.jzdj", "com.lib.common", "com.lib.base_module", "com.lib.dsbridge"};

    DataBinderMapperImpl() {
        try {
            addMapper((DataBinderMapper) Class.forName("com.jz.jzdj.DataBinderMapperImpl")
                    .getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException | LinkageError e) {
            // not in the build: the layouts are found by name below
        }
        addMapper(new ByLayoutName());
    }

    static final class ByLayoutName extends DataBinderMapper {
        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
            String layout = view.getResources().getResourceEntryName(layoutId);
            StringBuilder className = new StringBuilder();
            for (String word : layout.split("_")) {
                if (!word.isEmpty()) {
                    className.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
                }
            }
            className.append("BindingImpl");
            for (String module : MODULE_PACKAGES) {
                Class<?> type;
                try {
                    type = Class.forName(module + ".databinding." + className);
                } catch (ClassNotFoundException e) {
                    continue;
                }
                try {
                    Constructor<?> constructor = type.getConstructor(DataBindingComponent.class, View.class);
                    return (ViewDataBinding) constructor.newInstance(bindingComponent, view);
                } catch (java.lang.reflect.InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("cannot create " + type.getName(), e);
                }
            }
            return null;
        }

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
            return views.length == 1 ? getDataBinder(bindingComponent, views[0], layoutId) : null;
        }

        @Override
        public int getLayoutId(String tag) {
            if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
                return 0;
            }
            String layout = tag.substring("layout/".length(), tag.length() - 2);
            for (String module : MODULE_PACKAGES) {
                try {
                    return Class.forName(module + ".R$layout").getField(layout).getInt(null);
                } catch (ReflectiveOperationException e) {
                    // not this module's
                }
            }
            return 0;
        }

        @Override
        public String convertBrIdToString(int id) {
            return null;
        }
    }
}
