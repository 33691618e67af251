/*
 * Turns a consent JSON object into a ConsentText with a title and two highlighted texts, one for
 * privacy and one for terms. All three are built from the same title.textToken object. Each
 * highlight string is passed to HighlightTextMapper only when the title text holds it, and null is
 * passed otherwise.
 */
package unnamed;

import android.content.Context;

import kotlin.text.StringsKt;

import org.json.JSONObject;

public final class TextUseCaseMapper {
    private final TitleTextMapper titleFactory;
    private final HighlightTextMapper textFactory;

    public TextUseCaseMapper(TitleTextMapper titleFactory, HighlightTextMapper textFactory) {
        this.titleFactory = titleFactory;
        this.textFactory = textFactory;
    }

    public final ConsentText map(Context context, JSONObject data) {
        if (data == null) {
            // A null object gives a ConsentText with none of its text parts filled in.
            return new ConsentText(null, null, null, null, null, 31, null);
        } else {
            TitleTextMapper titleFactory = this.titleFactory;
            JSONObject titleObject = data.optJSONObject("title");
            String textTerms = null;
            // A missing title or textToken reaches the title mapper as null.
            FormattedText title = titleFactory.map(context,
                    titleObject != null ? titleObject.optJSONObject("textToken") : null);
            String privacyText = data.optString("highlightedPrivacyText");
            HighlightTextMapper textFactory = this.textFactory;
            JSONObject privacyTitle = data.optJSONObject("title");
            JSONObject privacyToken = privacyTitle != null ? privacyTitle.optJSONObject("textToken") : null;
            String titleText;
            // The highlight is only passed on when the title contains it.
            if (privacyText == null || (titleText = title.text) == null
                    || !StringsKt.valueOf((CharSequence) titleText, (CharSequence) privacyText)) {
                privacyText = null;
            }

            FormattedText privacyLink = textFactory.map(context, privacyToken, privacyText);
            // Checked the same way as the privacy highlight; textTerms stays null unless the title
            // text holds termsText.
            String termsText = data.optString("highlightedTermsText");
            HighlightTextMapper termsFactory = this.textFactory;
            JSONObject termsTitle = data.optJSONObject("title");
            JSONObject termsToken = termsTitle != null ? termsTitle.optJSONObject("textToken") : null;
            if (termsText != null) {
                String currentTitleText = title.text;
                if (currentTitleText != null
                        && StringsKt.valueOf((CharSequence) currentTitleText, (CharSequence) termsText)) {
                    textTerms = termsText;
                }
            }

            FormattedText linkTerms = termsFactory.map(context, termsToken, textTerms);
            // The two texts go in different argument slots: terms third and privacy fourth.
            return new ConsentText(null, title, linkTerms, privacyLink, null, 17, null);
        }
    }
}
