// Stand-in for com.noober.background, which builds view backgrounds from bl_* layout attributes.
// The app's layouts here draw their backgrounds with drawables and carry no bl_* attributes, so
// there is nothing for inject to apply.
package com.noober.background;

import android.content.Context;

public class BackgroundLibrary {
    public static void inject(Context context) {
    }
}
