package br.com.jalrolia.mpchartlib.components;

/**
 * The chart's legend. Every screen turns it off, so the chart draws none.
 */
public final class Legend extends ComponentBase {
}
