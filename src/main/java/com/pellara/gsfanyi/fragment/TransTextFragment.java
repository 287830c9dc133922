/*
 * Translates the text typed in et_translate from sourceLang to targetLang, and offers copy, share,
 * language swap and target selection. Most buttons only record a code in pendingAction and call
 * refreshData from the ad base class. The real work runs later in onPostReady, which dispatches on
 * that code. Picking a source language is the one exception and translates at once. translate()
 * checks a usage limit stored in preferences before sending text to TranslateApi, whose callback
 * writes into tv_translate, the same view that copy and share read.
 */
package com.pellara.gsfanyi.fragment;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.pellara.gsfanyi.App;
import com.pellara.gsfanyi.ad.AdAppIdProvider;
import com.pellara.gsfanyi.ad.AdFragment;
import com.pellara.gsfanyi.entity.LanguageModel;
import com.pellara.gsfanyi.helper.LanguageList;
import com.pellara.gsfanyi.helper.PreferenceToast;
import com.pellara.gsfanyi.helper.ShareHelper;
import com.pellara.gsfanyi.helper.translate.TranslateApi;
import com.pellara.gsfanyi.helper.translate.TranslateCallback;
import com.pellara.gsfanyi.view.ListDialog;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

import twychd.com.exarpflj.R;

public final class TransTextFragment extends AdFragment {
    private HashMap viewCache;
    /**
     * "auto" is the only source value that blocks swapping. The source picker offers it, but the
     * target picker does not.
     */
    private String sourceLang = "auto";
    private String targetLang = "wyw";
    // 1 copy, 2 choose target language, 3 share, 4 swap languages, 5 translate
    private int pendingAction;
    /**
     * Snapshot of tv_translate, taken when copy or share is tapped, so the later action uses the
     * text shown at tap time.
     */
    private String resultText = "";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_trans_text;
    }

    @Override
    protected void initViews() {
        // This container also anchors the tip messages, and its post call schedules the pending
        // actions.
        setAdContainer((FrameLayout) _$_findCachedViewById(R.id.fl_container));
        bindClickListeners();
    }

    private final void bindClickListeners() {
        ((TextView) _$_findCachedViewById(R.id.tv_language1)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ListDialog listDialog = new ListDialog(TransTextFragment.this.getContext());
                // The list includes the auto entry. Index i is read back from a second call, so
                // both calls must return lists in the same order.
                listDialog.setItems(LanguageList.getLanguagesWithAuto(), new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialogInterface, int i) {
                        LanguageModel languageModel = LanguageList.getLanguagesWithAuto().get(i);
                        // Picking the current target shows a toast and returns before dismiss, so
                        // the dialog stays open for another choice.
                        if (Intrinsics.areEqual(TransTextFragment.this.targetLang, languageModel.getCode())) {
                            Toast.makeText(TransTextFragment.this.context, "请选择不同语言进行翻译！", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        dialogInterface.dismiss();
                        TransTextFragment.this.sourceLang = languageModel.getCode();
                        TextView textView = (TextView) TransTextFragment.this._$_findCachedViewById(R.id.tv_language1);
                        Intrinsics.checkNotNullExpressionValue(textView, "tv_language1");
                        textView.setText(languageModel.getTitle());
                        // Unlike the other controls, this path translates directly and does not go
                        // through refreshData or pendingAction.
                        TransTextFragment.this.translate();
                    }
                });
                listDialog.show();
            }
        });
        ((TextView) _$_findCachedViewById(R.id.tv_language2)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Code 2 makes onPostReady open the target picker once the refresh completes.
                TransTextFragment.this.pendingAction = 2;
                TransTextFragment.this.refreshData();
            }
        });
        ((ImageView) _$_findCachedViewById(R.id.iv_switch)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                TransTextFragment.this.pendingAction = 4;
                TransTextFragment.this.refreshData();
            }
        });
        ((QMUIAlphaImageButton) _$_findCachedViewById(R.id.qib_copy)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                TransTextFragment transTextFragment = TransTextFragment.this;
                TextView textView = (TextView) transTextFragment._$_findCachedViewById(R.id.tv_translate);
                Intrinsics.checkNotNullExpressionValue(textView, "tv_translate");
                // The text is read before refreshData, so the copy made in onPostReady does not
                // depend on later changes to tv_translate.
                transTextFragment.resultText = textView.getText().toString();
                TransTextFragment.this.pendingAction = 1;
                TransTextFragment.this.refreshData();
            }
        });
        ((QMUIAlphaImageButton) _$_findCachedViewById(R.id.qib_share)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                TransTextFragment transTextFragment = TransTextFragment.this;
                TextView textView = (TextView) transTextFragment._$_findCachedViewById(R.id.tv_translate);
                Intrinsics.checkNotNullExpressionValue(textView, "tv_translate");
                transTextFragment.resultText = textView.getText().toString();
                TransTextFragment.this.pendingAction = 3;
                TransTextFragment.this.refreshData();
            }
        });
        ((QMUIAlphaImageButton) _$_findCachedViewById(R.id.qib_translate)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                TransTextFragment.this.pendingAction = 5;
                TransTextFragment.this.refreshData();
            }
        });
    }

    /**
     * Empty input clears the result and sends no request. Otherwise the stored "times" count,
     * which defaults to 1 when absent, is compared with the configured limit, or with 20 when none
     * is set. At or above the limit a tip is shown and nothing is sent. With no configured limit
     * and a stored count of 20 the call stops; with a configured "30" and a count of 20 it
     * proceeds. This method only reads the count.
     */
    private final void translate() {
        EditText editText = (EditText) _$_findCachedViewById(R.id.et_translate);
        Intrinsics.checkNotNullExpressionValue(editText, "et_translate");
        String text = editText.getText().toString();
        if (text.length() == 0) {
            TextView textView = (TextView) _$_findCachedViewById(R.id.tv_translate);
            Intrinsics.checkNotNullExpressionValue(textView, "tv_translate");
            textView.setText("");
            return;
        }
        // the allowed number of translations falls back to 20 when none is configured
        String times = AdAppIdProvider.getTimes();
        PreferenceToast preferenceToast = new PreferenceToast(this.activity, "sp");
        if (TextUtils.isEmpty(times)) {
            if (preferenceToast.getInt("times", 1) >= 20) {
                preferenceToast.showLimitTip();
                return;
            }
        } else {
            int count = preferenceToast.getInt("times", 1);
            Intrinsics.checkNotNullExpressionValue(times, "times");
            // parseInt throws NumberFormatException if the configured value is not a decimal
            // integer.
            if (count >= Integer.parseInt(times)) {
                preferenceToast.showLimitTip();
                return;
            }
        }
        // The callback only handles success and overwrites tv_translate. Nothing here clears the
        // previous result before the reply arrives.
        TranslateApi.translate(this, text, this.sourceLang, this.targetLang, new TranslateCallback() {
            @Override
            public final void onSuccess(String str) {
                TextView textView2 = (TextView) TransTextFragment.this._$_findCachedViewById(R.id.tv_translate);
                Intrinsics.checkNotNullExpressionValue(textView2, "tv_translate");
                textView2.setText(str);
            }
        });
    }

    @Override
    protected void onPostReady() {
        ((FrameLayout) _$_findCachedViewById(R.id.fl_container)).post(new Runnable() {
            @Override
            public final void run() {
                if (TransTextFragment.this.pendingAction != -1) {
                    int i = TransTextFragment.this.pendingAction;
                    // First dispatch: 1 copies the text, or shows a tip if there is none, and
                    // returns. 2 opens the target picker and returns. Codes 3, 4 and 5 fall
                    // through to the second dispatch below, and any other code returns.
                    if (i != 1) {
                        if (i == 2) {
                            ListDialog listDialog = new ListDialog(TransTextFragment.this.activity);
                            // The target list has no auto entry. Choosing the current source keeps
                            // the dialog open and shows a toast.
                            listDialog.setItems(LanguageList.getLanguages(), new DialogInterface.OnClickListener() {
                                @Override
                                public final void onClick(DialogInterface dialogInterface, int i) {
                                    LanguageModel languageModel = LanguageList.getLanguages().get(i);
                                    if (Intrinsics.areEqual(TransTextFragment.this.sourceLang, languageModel.getCode())) {
                                        Toast.makeText(TransTextFragment.this.context, "请选择不同语言进行翻译！", Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                    dialogInterface.dismiss();
                                    TransTextFragment.this.targetLang = languageModel.getCode();
                                    TextView textView = (TextView) TransTextFragment.this._$_findCachedViewById(R.id.tv_language2);
                                    Intrinsics.checkNotNullExpressionValue(textView, "tv_language2");
                                    textView.setText(languageModel.getTitle());
                                    TransTextFragment.this.translate();
                                }
                            });
                            listDialog.show();
                            return;
                        } else if (!(i == 3 || i == 4 || i == 5)) {
                            return;
                        }
                    } else if (TransTextFragment.this.resultText.length() > 0) {
                        App.getInstance().copyText(TransTextFragment.this.resultText);
                        return;
                    } else {
                        TransTextFragment transTextFragment = TransTextFragment.this;
                        transTextFragment.showTipMessage((FrameLayout) transTextFragment._$_findCachedViewById(R.id.fl_container), "没有可以复制的内容");
                        return;
                    }
                    // Second dispatch: 3 shares and returns, 4 swaps and then translates, and 5
                    // goes straight to translate.
                    int i2 = TransTextFragment.this.pendingAction;
                    if (i2 == 3) {
                        if (TransTextFragment.this.resultText.length() > 0) {
                            ShareHelper.shareText(TransTextFragment.this.activity, TransTextFragment.this.resultText);
                        } else {
                            TransTextFragment transTextFragment2 = TransTextFragment.this;
                            transTextFragment2.showTipMessage((FrameLayout) transTextFragment2._$_findCachedViewById(R.id.fl_container), "没有可以分享的内容");
                        }
                        return;
                    } else if (i2 == 4) {
                        // With auto there is no concrete source to move into the target slot, so
                        // the swap is refused with a tip.
                        if (Intrinsics.areEqual(TransTextFragment.this.sourceLang, "auto")) {
                            TransTextFragment transTextFragment3 = TransTextFragment.this;
                            transTextFragment3.showTipMessage((FrameLayout) transTextFragment3._$_findCachedViewById(R.id.fl_container), "自动模式下不能进行转换");
                            return;
                        }
                        // Codes and labels are swapped together. With source A labelled a and
                        // target B labelled b, afterwards the source is B labelled b and the
                        // target is A labelled a. str and obj hold the old source values while
                        // they are overwritten.
                        String str = TransTextFragment.this.sourceLang;
                        TextView textView = (TextView) TransTextFragment.this._$_findCachedViewById(R.id.tv_language1);
                        Intrinsics.checkNotNullExpressionValue(textView, "tv_language1");
                        String obj = textView.getText().toString();
                        TextView textView2 = (TextView) TransTextFragment.this._$_findCachedViewById(R.id.tv_language1);
                        Intrinsics.checkNotNullExpressionValue(textView2, "tv_language1");
                        TextView textView3 = (TextView) TransTextFragment.this._$_findCachedViewById(R.id.tv_language2);
                        Intrinsics.checkNotNullExpressionValue(textView3, "tv_language2");
                        textView2.setText(textView3.getText());
                        TextView textView4 = (TextView) TransTextFragment.this._$_findCachedViewById(R.id.tv_language2);
                        Intrinsics.checkNotNullExpressionValue(textView4, "tv_language2");
                        textView4.setText(obj);
                        TransTextFragment transTextFragment4 = TransTextFragment.this;
                        transTextFragment4.sourceLang = transTextFragment4.targetLang;
                        TransTextFragment.this.targetLang = str;
                    }
                    // Reached for code 4 after a swap and for code 5, so the input is retranslated
                    // with the current language pair.
                    TransTextFragment.this.translate();
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes views of the destroyed hierarchy from the cache, so a recreated view is looked
        // up again.
        clearViewCache();
    }

    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Per-id memo of views under the root. It returns null when there is no root view, and a
     * cached null is treated as a miss and searched again.
     */
    public View _$_findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View view2 = getView();
        if (view2 == null) {
            return null;
        }
        View findViewById = view2.findViewById(i);
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }
}
