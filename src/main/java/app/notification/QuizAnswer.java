/*
 * Gson-mapped answer to one quiz question, holding the question id and chosen answer ids and
 * telling whether it counts as answered.
 */
package app.notification;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.Collection;
import java.util.List;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class QuizAnswer {
   @SerializedName("answerIds")
   @Nullable
   private List<String> answerIds;
   @SerializedName("questionId")
   @Nullable
   private String questionId;

   @Nullable
   public final List<String> getAnswerIds() {
      return this.answerIds;
   }

   @Nullable
   public final String getQuestionId() {
      return this.questionId;
   }

   /**
    * True only with a question id and at least one answer id; a null or empty answer list counts
    * as unanswered.
    */
   public final boolean isAnswered() {
      boolean answered = false;
      boolean hasAnswers;
      if (this.questionId != null) {
         Collection ids = this.answerIds;
         if (ids != null && !ids.isEmpty()) {
            hasAnswers = true;
         } else {
            hasAnswers = false;
         }

         if (hasAnswers) {
            answered = true;
         }
      }

      return answered;
   }
}
