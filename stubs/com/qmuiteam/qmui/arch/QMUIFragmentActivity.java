// Stand-in for QMUI's arch module (not served by any registry): the base class of an activity that
// hosts fragments.
package com.qmuiteam.qmui.arch;

import androidx.appcompat.app.AppCompatActivity;

public abstract class QMUIFragmentActivity extends AppCompatActivity {
}
