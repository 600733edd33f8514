/*
 * Binds views in a VideoDetailsActivity layout to the activity's fields, and sends clicks on four
 * of those views to the activity's single onViewClicked handler; unbind undoes both. The
 * constructor looks up each view by id under a source view and throws if a required view is
 * missing or has the wrong type. It keeps its own references to the clickable views so that unbind
 * can remove their listeners. unbind may run once after construction, and a second call throws.
 */
package org.quatebex.ui.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.quatebex.R;

public class VideoDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which also marks the bindings as cleared.
   */
  private VideoDetailsActivity target;

  /**
   * The four clickable views are kept here and not read back from the target, because imvComment
   * has no field on the target but still needs its listener removed.
   */
  private View relativePlayView;
  private View ivLikeView;
  private View tvDownloadView;
  private View imvCommentView;

  @UiThread
  public VideoDetailsActivity_ViewBinding(VideoDetailsActivity target) {
    // The window's decor view is the search root, so every id must exist somewhere in the
    // activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoDetailsActivity_ViewBinding(final VideoDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.imvThumbnail = Utils.findRequiredViewAsType(source, R.id.imvThumbnail, "field 'imvThumbnail'", ImageView.class);
    target.imvPlay = Utils.findRequiredViewAsType(source, R.id.imvPlay, "field 'imvPlay'", ImageView.class);
    target.tvnTime = Utils.findRequiredViewAsType(source, R.id.tvnTime, "field 'tvnTime'", TextView.class);
    // The view is fetched untyped first so that the same instance can be cast into the field and
    // also given a click listener; the description string names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.relativePlay, "field 'relativePlay' and method 'onViewClicked'");
    target.relativePlay = Utils.castView(view, R.id.relativePlay, "field 'relativePlay'", RelativeLayout.class);
    relativePlayView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap reaches
    // onViewClicked once; the handler tells the four views apart by the View it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvnCourseName = Utils.findRequiredViewAsType(source, R.id.tvCourseName, "field 'tvnCourseName'", TextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tvAuthor, "field 'tvAuthor'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    target.tvViewNumber = Utils.findRequiredViewAsType(source, R.id.tvViewNumber, "field 'tvViewNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivLike, "field 'ivLike' and method 'onViewClicked'");
    target.ivLike = Utils.castView(view, R.id.ivLike, "field 'ivLike'", ImageView.class);
    ivLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDownload, "field 'tvDownload' and method 'onViewClicked'");
    target.tvDownload = Utils.castView(view, R.id.tvDownload, "field 'tvDownload'", TextView.class);
    tvDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // imvComment is looked up only for its click listener; no field on the target receives it.
    view = Utils.findRequiredView(source, R.id.imvComment, "method 'onViewClicked'");
    imvCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoDetailsActivity target = this.target;
    // Guards against a second unbind, which would otherwise call setOnClickListener on the view
    // references already set to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are reset, so this binding no longer holds the
    // activity.
    this.target = null;

    target.mToolbar = null;
    target.imvThumbnail = null;
    target.imvPlay = null;
    target.tvnTime = null;
    target.relativePlay = null;
    target.tvTitle = null;
    target.tvnCourseName = null;
    target.tvAuthor = null;
    target.tvDescription = null;
    target.tvViewNumber = null;
    target.ivLike = null;
    target.tvDownload = null;

    // Each anonymous listener captures target, so a listener left attached would keep the activity
    // reachable through its views.
    relativePlayView.setOnClickListener(null);
    relativePlayView = null;
    ivLikeView.setOnClickListener(null);
    ivLikeView = null;
    tvDownloadView.setOnClickListener(null);
    tvDownloadView = null;
    imvCommentView.setOnClickListener(null);
    imvCommentView = null;
  }
}
