// Stand-in for androidx.media3's PlayerView (media3 is not served): a frame that holds its player
// and settings; the stand-in player draws no picture.
package androidx.media3.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import androidx.media3.common.Player;

public class PlayerView extends FrameLayout {
    private Player player;
    private boolean useController = true;
    private int resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT;

    public PlayerView(Context context) { super(context); }

    public PlayerView(Context context, AttributeSet attrs) { super(context, attrs); }

    public Player getPlayer() { return player; }

    public void setPlayer(Player player) { this.player = player; }

    public boolean getUseController() { return useController; }

    public void setUseController(boolean useController) { this.useController = useController; }

    public int getResizeMode() { return resizeMode; }

    public void setResizeMode(int resizeMode) { this.resizeMode = resizeMode; }
}
