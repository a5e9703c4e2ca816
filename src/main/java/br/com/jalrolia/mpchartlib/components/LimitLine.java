package br.com.jalrolia.mpchartlib.components;

/**
 * A line across the content at one value of a y axis (YAxis.limitLines). No screen adds one.
 */
public final class LimitLine {
}
