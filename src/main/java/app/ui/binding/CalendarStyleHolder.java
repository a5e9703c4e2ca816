/*
 * Holds eight values that are either calendar styling or views, depending on which constructor
 * built the object. The context constructor reads a themed attribute array and turns seven
 * resource ids into objects, one helper call each. It also builds a Paint coloured from the colour
 * state list at index 6. The view constructor only stores eight views. Every field is typed
 * Object, so readers must know which constructor ran before casting.
 */
package app.ui.binding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import br.com.jalrolia.stxbt.R;

import theme.AttributeUtils;
import theme.ColorUtils;

public final class CalendarStyleHolder {
    public final Object headerStyle;
    public final Object selectedDayStyle;
    public final Object todayStyle;
    public final Object rangeStyle;
    public final Object dayStyle;
    public final Object yearStyle;
    public final Object navigationStyle;
    public final Object dividerPaint;

    public CalendarStyleHolder(Context context) {
        // The theme attribute is resolved first, and the .data of the resolved value is the style
        // whose attributes are read. The array is recycled only after the last read below; reading
        // it after recycle would be invalid.
        TypedArray array = context.obtainStyledAttributes(AttributeUtils.resolveAttribute(R.attr.materialCalendarStyle,
                context, com.google.android.material.datepicker.h_2.class.getCanonicalName()).data,
                androidx.activity.o_2.i0);
        headerStyle = com.google.android.material.datepicker.b_2.a(context, array.getResourceId(3, 0));
        selectedDayStyle = com.google.android.material.datepicker.b_2.a(context, array.getResourceId(1, 0));
        todayStyle = com.google.android.material.datepicker.b_2.a(context, array.getResourceId(2, 0));
        rangeStyle = com.google.android.material.datepicker.b_2.a(context, array.getResourceId(4, 0));
        ColorStateList list = ColorUtils.getColorStateList(context, array, 6);
        dayStyle = com.google.android.material.datepicker.b_2.a(context, array.getResourceId(8, 0));
        yearStyle = com.google.android.material.datepicker.b_2.a(context, array.getResourceId(7, 0));
        navigationStyle = com.google.android.material.datepicker.b_2.a(context, array.getResourceId(9, 0));
        // Only the list's default colour is copied into the Paint, so colours for other states are
        // not used.
        dividerPaint = new Paint();
        ((Paint) dividerPaint).setColor(list.getDefaultColor());
        array.recycle();
    }

    /**
     * Eight views go into the style-named fields, matched by parameter name rather than position;
     * for example the divider slot holds an ImageButton here.
     */
    public CalendarStyleHolder(
            View headerStyle,
            TextView todayStyle,
            Button navigationStyle,
            ImageButton selectedDayStyle,
            TextView rangeStyle,
            ImageButton dividerPaint,
            TextView dayStyle,
            TextView yearStyle) {
        this.headerStyle = headerStyle;
        this.todayStyle = todayStyle;
        this.navigationStyle = navigationStyle;
        this.selectedDayStyle = selectedDayStyle;
        this.rangeStyle = rangeStyle;
        this.dividerPaint = dividerPaint;
        this.dayStyle = dayStyle;
        this.yearStyle = yearStyle;
    }

}
