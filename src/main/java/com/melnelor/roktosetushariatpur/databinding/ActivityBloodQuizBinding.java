/*
 * Holds typed references to every view the activity_blood_quiz layout must contain, so a screen
 * can reach its buttons, its four radio options, its text views and two Lottie views without
 * looking each one up again. Both inflate overloads end in bind, and callers that already have a
 * view tree can call bind directly. bind checks each required id in a fixed order. It throws a
 * NullPointerException naming the first id it cannot find, or else builds an immutable instance
 * through the private constructor. The root must be a LinearLayout; it is exposed both through
 * getRoot() and as the public field main.
 */
package com.melnelor.roktosetushariatpur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.melnelor.roktosetushariatpur.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;

public final class ActivityBloodQuizBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same cast root for both this and main, so the two always
   * refer to one object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnResetQuiz;

  @NonNull
  public final MaterialButton btnSubmitAnswer;

  @NonNull
  public final LinearLayout feedbackOverlay;

  @NonNull
  public final LottieAnimationView lottieResultAnim;

  @NonNull
  public final LottieAnimationView lottsss;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RadioGroup radioGroupOptions;

  /**
   * The four options are found by their own ids rather than through radioGroupOptions, so each
   * must exist somewhere under the root or bind throws.
   */
  @NonNull
  public final MaterialRadioButton rbOpt1;

  @NonNull
  public final MaterialRadioButton rbOpt2;

  @NonNull
  public final MaterialRadioButton rbOpt3;

  @NonNull
  public final MaterialRadioButton rbOpt4;

  @NonNull
  public final ScrollView scrollQuizContent;

  @NonNull
  public final TextView txtFeedback;

  @NonNull
  public final TextView txtQuestion;

  @NonNull
  public final TextView txtResultBadge;

  @NonNull
  public final TextView txtResultMessage;

  @NonNull
  public final TextView txtScore;

  /**
   * Only reached from bind after every lookup returned non-null, so no public field is ever null.
   * The fields are final, so a new view tree needs a new binding.
   */
  private ActivityBloodQuizBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnResetQuiz, @NonNull MaterialButton btnSubmitAnswer,
      @NonNull LinearLayout feedbackOverlay, @NonNull LottieAnimationView lottieResultAnim,
      @NonNull LottieAnimationView lottsss, @NonNull LinearLayout main,
      @NonNull RadioGroup radioGroupOptions, @NonNull MaterialRadioButton rbOpt1,
      @NonNull MaterialRadioButton rbOpt2, @NonNull MaterialRadioButton rbOpt3,
      @NonNull MaterialRadioButton rbOpt4, @NonNull ScrollView scrollQuizContent,
      @NonNull TextView txtFeedback, @NonNull TextView txtQuestion, @NonNull TextView txtResultBadge,
      @NonNull TextView txtResultMessage, @NonNull TextView txtScore) {
    this.rootView = rootView;
    this.btnResetQuiz = btnResetQuiz;
    this.btnSubmitAnswer = btnSubmitAnswer;
    this.feedbackOverlay = feedbackOverlay;
    this.lottieResultAnim = lottieResultAnim;
    this.lottsss = lottsss;
    this.main = main;
    this.radioGroupOptions = radioGroupOptions;
    this.rbOpt1 = rbOpt1;
    this.rbOpt2 = rbOpt2;
    this.rbOpt3 = rbOpt3;
    this.rbOpt4 = rbOpt4;
    this.scrollQuizContent = scrollQuizContent;
    this.txtFeedback = txtFeedback;
    this.txtQuestion = txtQuestion;
    this.txtResultBadge = txtResultBadge;
    this.txtResultMessage = txtResultMessage;
    this.txtScore = txtScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBloodQuizBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBloodQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for parent
    // while leaving the attachment to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_blood_quiz, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBloodQuizBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup and breaks out on null, so after the block id
    // holds the first absent id in check order. For example, if btnResetQuiz is found but
    // btnSubmitAnswer is not, the message names btnSubmitAnswer's resource, even when later views
    // are also absent.
    missingId: {
      id = R.id.btnResetQuiz;
      MaterialButton btnResetQuiz = ViewBindings.findChildViewById(rootView, id);
      if (btnResetQuiz == null) {
        break missingId;
      }

      id = R.id.btnSubmitAnswer;
      MaterialButton btnSubmitAnswer = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitAnswer == null) {
        break missingId;
      }

      id = R.id.feedbackOverlay;
      LinearLayout feedbackOverlay = ViewBindings.findChildViewById(rootView, id);
      if (feedbackOverlay == null) {
        break missingId;
      }

      id = R.id.lottieResultAnim;
      LottieAnimationView lottieResultAnim = ViewBindings.findChildViewById(rootView, id);
      if (lottieResultAnim == null) {
        break missingId;
      }

      id = R.id.lottsss;
      LottieAnimationView lottsss = ViewBindings.findChildViewById(rootView, id);
      if (lottsss == null) {
        break missingId;
      }

      // The root needs no lookup. The cast sits after five lookups, so a non-LinearLayout root
      // that also lacks one of those earlier views reports that view instead of a
      // ClassCastException.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.radioGroupOptions;
      RadioGroup radioGroupOptions = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupOptions == null) {
        break missingId;
      }

      id = R.id.rbOpt1;
      MaterialRadioButton rbOpt1 = ViewBindings.findChildViewById(rootView, id);
      if (rbOpt1 == null) {
        break missingId;
      }

      id = R.id.rbOpt2;
      MaterialRadioButton rbOpt2 = ViewBindings.findChildViewById(rootView, id);
      if (rbOpt2 == null) {
        break missingId;
      }

      id = R.id.rbOpt3;
      MaterialRadioButton rbOpt3 = ViewBindings.findChildViewById(rootView, id);
      if (rbOpt3 == null) {
        break missingId;
      }

      id = R.id.rbOpt4;
      MaterialRadioButton rbOpt4 = ViewBindings.findChildViewById(rootView, id);
      if (rbOpt4 == null) {
        break missingId;
      }

      id = R.id.scrollQuizContent;
      ScrollView scrollQuizContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollQuizContent == null) {
        break missingId;
      }

      id = R.id.txtFeedback;
      TextView txtFeedback = ViewBindings.findChildViewById(rootView, id);
      if (txtFeedback == null) {
        break missingId;
      }

      id = R.id.txtQuestion;
      TextView txtQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestion == null) {
        break missingId;
      }

      id = R.id.txtResultBadge;
      TextView txtResultBadge = ViewBindings.findChildViewById(rootView, id);
      if (txtResultBadge == null) {
        break missingId;
      }

      id = R.id.txtResultMessage;
      TextView txtResultMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtResultMessage == null) {
        break missingId;
      }

      id = R.id.txtScore;
      TextView txtScore = ViewBindings.findChildViewById(rootView, id);
      if (txtScore == null) {
        break missingId;
      }

      return new ActivityBloodQuizBinding((LinearLayout) rootView, btnResetQuiz, btnSubmitAnswer,
          feedbackOverlay, lottieResultAnim, lottsss, main, radioGroupOptions, rbOpt1, rbOpt2,
          rbOpt3, rbOpt4, scrollQuizContent, txtFeedback, txtQuestion, txtResultBadge,
          txtResultMessage, txtScore);
    }
    // Only reached by break. getResourceName turns the numeric id into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
