/*
 * Live filter for the list screens. On every text change it looks up the screen's adapter and its
 * empty-state text, asks the adapter to filter by the whole current text, and shows or hides the
 * empty-state text from the result. The lookup runs on each keystroke rather than at construction,
 * so an adapter created after the watcher was attached is still found. Only onTextChanged does any
 * work; the other two callbacks are empty.
 */
package app.ui;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import app.list.ContentAdapter;

import com.telderix.funpro.ActivityZamZam.AllNewReleaseActivity;
import com.telderix.funpro.ActivityZamZam.AllZamZamActivity;
import com.telderix.funpro.ActivityZamZam.MovieZamZamActivity;
import com.telderix.funpro.ActivityZamZam.OttCategoryZamZamActivity;
import com.telderix.funpro.ActivityZamZam.OttVideoZamZamActivity;
import com.telderix.funpro.ActivityZamZam.SearchZamZamActivity;
import com.telderix.funpro.ActivityZamZam.ZamZamWebShowActivity;

/**
 * The search field of a list screen: filters the screen's list by the typed text as the user
 * types, and shows the screen's "Nothing found" text when nothing matches. idx names the screen:
 * 0 new releases, 1 episodes, 2 movies, 3 OTT categories, 4 OTT videos, 5 search, 6 web shows.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final int idx;
    public final Activity activity;

    public SearchTextWatcher(int idx, Activity activity) {
        this.idx = idx;
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        ContentAdapter adapter;
        TextView tvError;
        // Each screen class keeps its own adapterMoreVideo and tvError fields, so the cast picks
        // the right pair. idx 6 and any unlisted value fall through to the web-show screen, and an
        // idx that does not match the activity's class throws ClassCastException.
        switch (idx) {
            case 0:
                adapter = ((AllNewReleaseActivity) activity).adapterMoreVideo;
                tvError = ((AllNewReleaseActivity) activity).tvError;
                break;
            case 1:
                adapter = ((AllZamZamActivity) activity).adapterMoreVideo;
                tvError = ((AllZamZamActivity) activity).tvError;
                break;
            case 2:
                adapter = ((MovieZamZamActivity) activity).adapterMoreVideo;
                tvError = ((MovieZamZamActivity) activity).tvError;
                break;
            case 3:
                adapter = ((OttCategoryZamZamActivity) activity).adapterMoreVideo;
                tvError = ((OttCategoryZamZamActivity) activity).tvError;
                break;
            case 4:
                adapter = ((OttVideoZamZamActivity) activity).adapterMoreVideo;
                tvError = ((OttVideoZamZamActivity) activity).tvError;
                break;
            case 5:
                adapter = ((SearchZamZamActivity) activity).adapterMoreVideo;
                tvError = ((SearchZamZamActivity) activity).tvError;
                break;
            default:
                adapter = ((ZamZamWebShowActivity) activity).adapterMoreVideo;
                tvError = ((ZamZamWebShowActivity) activity).tvError;
                break;
        }
        // No list yet (still loading, or offline): nothing to filter.
        if (adapter == null) {
            return;
        }
        // filter receives the full text, not just the changed part, and returns whether anything
        // matched. For example, typing a letter that matches no item makes found false and shows
        // tvError.
        boolean found = adapter.filter(s.toString());
        // A screen without an empty-state view is still filtered.
        if (tvError != null) {
            tvError.setVisibility(found ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
