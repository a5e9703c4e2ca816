package br.com.jalrolia.mpchartlib.components;

/**
 * The x axis: one label per x index, taken from the data's x values.
 */
public final class XAxis extends AxisBase {
    /** Where labels and axis line go: 1 above the content, 2 below it, 3 both. */
    public int position = 1;
    /** Room kept between two labels, in characters; where labels would not fit, only every n-th is drawn. */
    public int spaceBetweenLabels = 4;
}
