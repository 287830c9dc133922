/*
 * Callback that receives the clicked item's position and its view.
 */
package com.pellara.gsfanyi.helper;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(int position, View view);
}
