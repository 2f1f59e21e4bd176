/*
 * Holds typed references to the sandbox overlay layout's root FrameLayout, its workflow view stub
 * and its floating button. Callers either inflate the layout, which then binds the new root, or
 * bind a root they already inflated. bind looks up both children and fails at once if either is
 * absent.
 */
package com.jalrador.sdk2.inquiry.sandbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jalrador.sdk2.inquiry.sandbox.R;
import com.squareup.workflow1.ui.WorkflowViewStub;

/**
 * View binding for the pi2_sandbox_overlay layout: the step's screen in childStub under the sandbox
 * button.
 */
public final class Pi2SandboxOverlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WorkflowViewStub childStub;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  private Pi2SandboxOverlayBinding(@NonNull FrameLayout rootView,
      @NonNull WorkflowViewStub childStub, @NonNull FloatingActionButton floatingActionButton) {
    this.rootView = rootView;
    this.childStub = childStub;
    this.floatingActionButton = floatingActionButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Pi2SandboxOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Pi2SandboxOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent supply layout parameters;
    // the root is added to it only when asked.
    View root = inflater.inflate(R.layout.pi2_sandbox_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Pi2SandboxOverlayBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before the null check, so a break leaves id naming the first
    // missing view for the error message.
    missingId: {
      id = R.id.child_stub;
      WorkflowViewStub childStub = ViewBindings.findChildViewById(rootView, id);
      if (childStub == null) {
        break missingId;
      }

      id = R.id.floating_action_button;
      FloatingActionButton floatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButton == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a FrameLayout throws
      // ClassCastException here.
      return new Pi2SandboxOverlayBinding((FrameLayout) rootView, childStub, floatingActionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child ends in a NullPointerException whose message holds that view's resource
    // name, for example the child_stub id when the stub is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
