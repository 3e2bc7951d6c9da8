// Stand-in for the SwipeBackFragment library, which no registry serves: a plain AppCompatActivity, without the swipe gesture.
package me.yokeyword.swipebackfragment;

import android.support.v7.app.AppCompatActivity;

public class SwipeBackActivity extends AppCompatActivity {
}
