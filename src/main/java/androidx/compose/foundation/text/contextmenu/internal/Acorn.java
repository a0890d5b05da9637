/*
 * An Android menu click listener that forwards each click, with two captured objects, to one of
 * two static helpers. The helper's boolean becomes the listener's return value.
 */
package androidx.compose.foundation.text.contextmenu.internal;

import android.content.Context;
import android.view.MenuItem;
import android.view.textclassifier.TextClassification;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem;

public final class Acorn implements MenuItem.OnMenuItemClickListener {
    public final Object first;
    public final Object second;
    public final int kind;

    public Acorn(Object obj, Object obj2, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {

        // Kind 0 expects a TextContextMenuItem and the TextActionModeCallbackImpl. Any other kind
        // expects a Context and a TextClassification.
        switch (this.kind) {
            case 0:
                return AndroidTextContextMenuToolbarProvider.TextActionModeCallbackImpl.abloom((TextContextMenuItem) this.first, (AndroidTextContextMenuToolbarProvider.TextActionModeCallbackImpl) this.second, menuItem);
            default:
                return TextToolbarHelperApi28.acornShell((Context) this.first, (TextClassification) this.second, menuItem);
        }
    }
}
