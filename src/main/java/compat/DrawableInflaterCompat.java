/*
 * Static pass-through helpers that hand drawable XML inflation and typed-array configuration
 * queries straight to the framework Drawable and TypedArray methods, keeping no state and adding
 * no checks. The @DoNotInline marks keep each framework call inside its own helper method.
 */
package compat;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.DoNotInline;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class DrawableInflaterCompat {
    private DrawableInflaterCompat() {
    }

    /**
     * Returns whatever Drawable.createFromXmlInner builds from the parser's current element.
     * IOException and XmlPullParserException from parsing reach the caller unchanged.
     */
    @NonNull
    @DoNotInline
    public static Drawable createDrawableFromXml(@NonNull Resources r, @NonNull XmlPullParser parser, @NonNull AttributeSet attrs, @Nullable Resources.Theme theme) throws IOException, XmlPullParserException {
        return Drawable.createFromXmlInner(r, parser, attrs, theme);
    }

    /**
     * Fills an existing drawable from the parser's current element, using the given theme, which
     * may be null.
     */
    @DoNotInline
    public static void inflateDrawable(@NonNull Drawable drawable, @NonNull Resources r, @NonNull XmlPullParser parser, @NonNull AttributeSet attrs, @Nullable Resources.Theme t) throws IOException, XmlPullParserException {
        drawable.inflate(r, parser, attrs, t);
    }

    /**
     * Returns the configuration-change bit mask that the framework reports for the attributes held
     * in the array.
     */
    @DoNotInline
    public static int getChangingConfigurations(@NonNull TypedArray a) {
        return a.getChangingConfigurations();
    }
}
