// Stand-in for the SwipeBackFragment library, which no registry serves: a plain support Fragment, without the swipe gesture.
package me.yokeyword.swipebackfragment;

import android.support.v4.app.Fragment;

public class SwipeBackFragment extends Fragment {
}
