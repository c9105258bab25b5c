/*
 * Holds direct references to the views of the layout_tab_jx layout, so callers can reach them
 * without their own lookups. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or passes an already inflated view tree straight to bind. bind
 * looks up forty required children by ID in a fixed order. It builds an instance only when all of
 * them are found; otherwise it reports the first absent ID. Once built, each field is final and
 * points at a view object inside the tree returned by getRoot.
 */
package com.ss.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ss.clean.R;

/**
 * Implements ViewBinding, whose contract is getRoot. The class is final and has only a private
 * constructor, so instances come only from bind, either directly or through inflate.
 */
public final class LayoutTabJxBinding implements ViewBinding {
  /**
   * The top-level view of the tree. It is kept private and exposed only through getRoot, and it is
   * typed as ConstraintLayout because bind casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The ten ImageView fields, like every public field below, are assigned once in the constructor
   * and are never null, because bind refuses to construct an instance if any lookup fails.
   */
  @NonNull
  public final ImageView ivBottomCsw;

  @NonNull
  public final ImageView ivBottomJcSes;

  @NonNull
  public final ImageView ivBottomJsYq;

  @NonNull
  public final ImageView ivBottomScYj;

  @NonNull
  public final ImageView ivCsw;

  @NonNull
  public final ImageView ivFsw;

  @NonNull
  public final ImageView ivJcSes;

  @NonNull
  public final ImageView ivJrTs;

  @NonNull
  public final ImageView ivJsYq;

  @NonNull
  public final ImageView ivXsJy;

  /**
   * Each LinearLayout is found by its own ID anywhere under the root, so nesting it differently in
   * the layout does not affect the lookup.
   */
  @NonNull
  public final LinearLayout llCsw;

  @NonNull
  public final LinearLayout llEsbXx;

  @NonNull
  public final LinearLayout llFsw;

  @NonNull
  public final LinearLayout llJcSes;

  @NonNull
  public final LinearLayout llJrTs;

  @NonNull
  public final LinearLayout llJsYq;

  @NonNull
  public final LinearLayout llPzBj;

  @NonNull
  public final LinearLayout llXsJy;

  @NonNull
  public final LinearLayout llXsw;

  /**
   * The binding holds only this RecyclerView itself, so setting its adapter and layout manager is
   * left to whoever uses the binding.
   */
  @NonNull
  public final RecyclerView rcScYj;

  /**
   * Twenty TextView fields follow. Several come in pairs such as tvCsw and tvCswText, and each
   * member of a pair is a separate required lookup in bind.
   */
  @NonNull
  public final TextView tvCsw;

  @NonNull
  public final TextView tvCswText;

  @NonNull
  public final TextView tvEsbXx;

  @NonNull
  public final TextView tvEsbXxText;

  @NonNull
  public final TextView tvFsw;

  @NonNull
  public final TextView tvFswText;

  @NonNull
  public final TextView tvJcSes;

  @NonNull
  public final TextView tvJcSesText;

  @NonNull
  public final TextView tvJrTs;

  @NonNull
  public final TextView tvJrTsTextOne;

  @NonNull
  public final TextView tvJsYq;

  @NonNull
  public final TextView tvJsYqTextOne;

  @NonNull
  public final TextView tvLookAll;

  @NonNull
  public final TextView tvPzBj;

  @NonNull
  public final TextView tvPzBjText;

  @NonNull
  public final TextView tvScYj;

  @NonNull
  public final TextView tvXsJy;

  @NonNull
  public final TextView tvXsJyTextOne;

  @NonNull
  public final TextView tvXsw;

  @NonNull
  public final TextView tvXswText;

  /**
   * Only bind calls this constructor, passing the root plus all forty children in field order.
   * With this many same-typed parameters, a swapped argument would still compile, so this order
   * must match the call in bind.
   */
  private LayoutTabJxBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBottomCsw,
      @NonNull ImageView ivBottomJcSes, @NonNull ImageView ivBottomJsYq,
      @NonNull ImageView ivBottomScYj, @NonNull ImageView ivCsw, @NonNull ImageView ivFsw,
      @NonNull ImageView ivJcSes, @NonNull ImageView ivJrTs, @NonNull ImageView ivJsYq,
      @NonNull ImageView ivXsJy, @NonNull LinearLayout llCsw, @NonNull LinearLayout llEsbXx,
      @NonNull LinearLayout llFsw, @NonNull LinearLayout llJcSes, @NonNull LinearLayout llJrTs,
      @NonNull LinearLayout llJsYq, @NonNull LinearLayout llPzBj, @NonNull LinearLayout llXsJy,
      @NonNull LinearLayout llXsw, @NonNull RecyclerView rcScYj, @NonNull TextView tvCsw,
      @NonNull TextView tvCswText, @NonNull TextView tvEsbXx, @NonNull TextView tvEsbXxText,
      @NonNull TextView tvFsw, @NonNull TextView tvFswText, @NonNull TextView tvJcSes,
      @NonNull TextView tvJcSesText, @NonNull TextView tvJrTs, @NonNull TextView tvJrTsTextOne,
      @NonNull TextView tvJsYq, @NonNull TextView tvJsYqTextOne, @NonNull TextView tvLookAll,
      @NonNull TextView tvPzBj, @NonNull TextView tvPzBjText, @NonNull TextView tvScYj,
      @NonNull TextView tvXsJy, @NonNull TextView tvXsJyTextOne, @NonNull TextView tvXsw,
      @NonNull TextView tvXswText) {
    // No validation happens here, because bind has already checked every view for null before
    // calling.
    this.rootView = rootView;
    this.ivBottomCsw = ivBottomCsw;
    this.ivBottomJcSes = ivBottomJcSes;
    this.ivBottomJsYq = ivBottomJsYq;
    this.ivBottomScYj = ivBottomScYj;
    this.ivCsw = ivCsw;
    this.ivFsw = ivFsw;
    this.ivJcSes = ivJcSes;
    this.ivJrTs = ivJrTs;
    this.ivJsYq = ivJsYq;
    this.ivXsJy = ivXsJy;
    this.llCsw = llCsw;
    this.llEsbXx = llEsbXx;
    this.llFsw = llFsw;
    this.llJcSes = llJcSes;
    this.llJrTs = llJrTs;
    this.llJsYq = llJsYq;
    this.llPzBj = llPzBj;
    this.llXsJy = llXsJy;
    this.llXsw = llXsw;
    this.rcScYj = rcScYj;
    this.tvCsw = tvCsw;
    this.tvCswText = tvCswText;
    this.tvEsbXx = tvEsbXx;
    this.tvEsbXxText = tvEsbXxText;
    this.tvFsw = tvFsw;
    this.tvFswText = tvFswText;
    this.tvJcSes = tvJcSes;
    this.tvJcSesText = tvJcSesText;
    this.tvJrTs = tvJrTs;
    this.tvJrTsTextOne = tvJrTsTextOne;
    this.tvJsYq = tvJsYq;
    this.tvJsYqTextOne = tvJsYqTextOne;
    this.tvLookAll = tvLookAll;
    this.tvPzBj = tvPzBj;
    this.tvPzBjText = tvPzBjText;
    this.tvScYj = tvScYj;
    this.tvXsJy = tvXsJy;
    this.tvXsJyTextOne = tvXsJyTextOne;
    this.tvXsw = tvXsw;
    this.tvXswText = tvXswText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance on every call, so it is the view to place in an activity or
    // fragment.
    return rootView;
  }

  @NonNull
  public static LayoutTabJxBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root receives no layout parameters from a
    // parent and stays detached for the caller to add.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, then binds it. If attachToParent is true, parent must be non-null,
   * because the root is added to it directly.
   */
  @NonNull
  public static LayoutTabJxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. Passing the
    // parent still lets the root's layout attributes resolve against it. When asked to attach,
    // LayoutInflater returns the parent instead of the inflated root, so the explicit addView
    // below performs the attach and bind receives the layout's own root.
    View root = inflater.inflate(R.layout.layout_tab_jx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If an ID is missing it throws, even though the root may already
    // have been added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutTabJxBinding bind(@NonNull View rootView) {
    // Holds the ID of the view being looked up. It is set before each lookup, so after a break it
    // still names the one that failed.
    int id;
    // The labeled block gives every failed lookup a single exit. Any null result breaks out to the
    // error path below, and only reaching the end of the block returns a binding.
    missingId: {
      // Lookups run in field order. For example, if both iv_csw and tv_csw were absent, only
      // iv_csw would be reported, because its check comes first.
      id = R.id.iv_bottom_csw;
      // findViewById searches rootView and its descendants, and the result is assigned to
      // ImageView. A view with this ID but an incompatible type would therefore fail with a
      // ClassCastException rather than the missing-ID error.
      ImageView ivBottomCsw = rootView.findViewById(id);
      if (ivBottomCsw == null) {
        break missingId;
      }

      id = R.id.iv_bottom_jc_ses;
      ImageView ivBottomJcSes = rootView.findViewById(id);
      if (ivBottomJcSes == null) {
        break missingId;
      }

      id = R.id.iv_bottom_js_yq;
      ImageView ivBottomJsYq = rootView.findViewById(id);
      if (ivBottomJsYq == null) {
        break missingId;
      }

      id = R.id.iv_bottom_sc_yj;
      ImageView ivBottomScYj = rootView.findViewById(id);
      if (ivBottomScYj == null) {
        break missingId;
      }

      id = R.id.iv_csw;
      ImageView ivCsw = rootView.findViewById(id);
      if (ivCsw == null) {
        break missingId;
      }

      id = R.id.iv_fsw;
      ImageView ivFsw = rootView.findViewById(id);
      if (ivFsw == null) {
        break missingId;
      }

      id = R.id.iv_jc_ses;
      ImageView ivJcSes = rootView.findViewById(id);
      if (ivJcSes == null) {
        break missingId;
      }

      id = R.id.iv_jr_ts;
      ImageView ivJrTs = rootView.findViewById(id);
      if (ivJrTs == null) {
        break missingId;
      }

      id = R.id.iv_js_yq;
      ImageView ivJsYq = rootView.findViewById(id);
      if (ivJsYq == null) {
        break missingId;
      }

      id = R.id.iv_xs_jy;
      ImageView ivXsJy = rootView.findViewById(id);
      if (ivXsJy == null) {
        break missingId;
      }

      id = R.id.ll_csw;
      LinearLayout llCsw = rootView.findViewById(id);
      if (llCsw == null) {
        break missingId;
      }

      id = R.id.ll_esb_xx;
      LinearLayout llEsbXx = rootView.findViewById(id);
      if (llEsbXx == null) {
        break missingId;
      }

      id = R.id.ll_fsw;
      LinearLayout llFsw = rootView.findViewById(id);
      if (llFsw == null) {
        break missingId;
      }

      id = R.id.ll_jc_ses;
      LinearLayout llJcSes = rootView.findViewById(id);
      if (llJcSes == null) {
        break missingId;
      }

      id = R.id.ll_jr_ts;
      LinearLayout llJrTs = rootView.findViewById(id);
      if (llJrTs == null) {
        break missingId;
      }

      id = R.id.ll_js_yq;
      LinearLayout llJsYq = rootView.findViewById(id);
      if (llJsYq == null) {
        break missingId;
      }

      id = R.id.ll_pz_bj;
      LinearLayout llPzBj = rootView.findViewById(id);
      if (llPzBj == null) {
        break missingId;
      }

      id = R.id.ll_xs_jy;
      LinearLayout llXsJy = rootView.findViewById(id);
      if (llXsJy == null) {
        break missingId;
      }

      id = R.id.ll_xsw;
      LinearLayout llXsw = rootView.findViewById(id);
      if (llXsw == null) {
        break missingId;
      }

      id = com.yzhbsx.calendar.app.R.id.rc_sc_yj;
      RecyclerView rcScYj = rootView.findViewById(id);
      if (rcScYj == null) {
        break missingId;
      }

      id = R.id.tv_csw;
      TextView tvCsw = rootView.findViewById(id);
      if (tvCsw == null) {
        break missingId;
      }

      id = com.yzhbsx.calendar.app.R.id.tv_csw_text;
      TextView tvCswText = rootView.findViewById(id);
      if (tvCswText == null) {
        break missingId;
      }

      id = R.id.tv_esb_xx;
      TextView tvEsbXx = rootView.findViewById(id);
      if (tvEsbXx == null) {
        break missingId;
      }

      id = com.yzhbsx.calendar.app.R.id.tv_esb_xx_text;
      TextView tvEsbXxText = rootView.findViewById(id);
      if (tvEsbXxText == null) {
        break missingId;
      }

      id = R.id.tv_fsw;
      TextView tvFsw = rootView.findViewById(id);
      if (tvFsw == null) {
        break missingId;
      }

      id = com.yzhbsx.calendar.app.R.id.tv_fsw_text;
      TextView tvFswText = rootView.findViewById(id);
      if (tvFswText == null) {
        break missingId;
      }

      id = R.id.tv_jc_ses;
      TextView tvJcSes = rootView.findViewById(id);
      if (tvJcSes == null) {
        break missingId;
      }

      id = com.yzhbsx.calendar.app.R.id.tv_jc_ses_text;
      TextView tvJcSesText = rootView.findViewById(id);
      if (tvJcSesText == null) {
        break missingId;
      }

      id = R.id.tv_jr_ts;
      TextView tvJrTs = rootView.findViewById(id);
      if (tvJrTs == null) {
        break missingId;
      }

      id = com.yzhbsx.calendar.app.R.id.tv_jr_ts_text_one;
      TextView tvJrTsTextOne = rootView.findViewById(id);
      if (tvJrTsTextOne == null) {
        break missingId;
      }

      id = R.id.tv_js_yq;
      TextView tvJsYq = rootView.findViewById(id);
      if (tvJsYq == null) {
        break missingId;
      }

      id = com.yzhbsx.calendar.app.R.id.tv_js_yq_text_one;
      TextView tvJsYqTextOne = rootView.findViewById(id);
      if (tvJsYqTextOne == null) {
        break missingId;
      }

      id = com.yzhbsx.calendar.app.R.id.tv_look_all;
      TextView tvLookAll = rootView.findViewById(id);
      if (tvLookAll == null) {
        break missingId;
      }

      id = R.id.tv_pz_bj;
      TextView tvPzBj = rootView.findViewById(id);
      if (tvPzBj == null) {
        break missingId;
      }

      id = R.id.tv_pz_bj_text;
      TextView tvPzBjText = rootView.findViewById(id);
      if (tvPzBjText == null) {
        break missingId;
      }

      id = R.id.tv_sc_yj;
      TextView tvScYj = rootView.findViewById(id);
      if (tvScYj == null) {
        break missingId;
      }

      id = R.id.tv_xs_jy;
      TextView tvXsJy = rootView.findViewById(id);
      if (tvXsJy == null) {
        break missingId;
      }

      id = com.yzhbsx.calendar.app.R.id.tv_xs_jy_text_one;
      TextView tvXsJyTextOne = rootView.findViewById(id);
      if (tvXsJyTextOne == null) {
        break missingId;
      }

      id = R.id.tv_xsw;
      TextView tvXsw = rootView.findViewById(id);
      if (tvXsw == null) {
        break missingId;
      }

      // This is the last lookup. If it fails, id still holds this value when control reaches the
      // throw below.
      id = com.yzhbsx.calendar.app.R.id.tv_xsw_text;
      TextView tvXswText = rootView.findViewById(id);
      if (tvXswText == null) {
        break missingId;
      }

      // Reached only after all forty lookups have succeeded. The cast requires the layout's root
      // element to be a ConstraintLayout; otherwise a ClassCastException is thrown here.
      return new LayoutTabJxBinding((ConstraintLayout) rootView, ivBottomCsw, ivBottomJcSes,
          ivBottomJsYq, ivBottomScYj, ivCsw, ivFsw, ivJcSes, ivJrTs, ivJsYq, ivXsJy, llCsw, llEsbXx,
          llFsw, llJcSes, llJrTs, llJsYq, llPzBj, llXsJy, llXsw, rcScYj, tvCsw, tvCswText, tvEsbXx,
          tvEsbXxText, tvFsw, tvFswText, tvJcSes, tvJcSesText, tvJrTs, tvJrTsTextOne, tvJsYq,
          tvJsYqTextOne, tvLookAll, tvPzBj, tvPzBjText, tvScYj, tvXsJy, tvXsJyTextOne, tvXsw,
          tvXswText);
    }
    // Turns the numeric ID into its full resource name, covering package, type and entry, so the
    // exception message is readable. This line is reached only through a break above.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException carrying that name, so callers never get a
    // partial binding or a null return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
