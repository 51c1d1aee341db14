package com.lanvetor.arith;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.After;
import org.junit.Test;

/**
 * Plain JUnit tests for the pure engine: Expr's parser, formatter and grouping, and Units.convert.
 */
public class ExprTest {

    private static final double D = 1e-9;

    @After
    public void restoreGrouping() {
        Expr.setGrouping(true);
    }

    private static double eval(String s) throws CalcException {
        return Expr.INSTANCE.evaluate(s, Expr.AngleMode.DEG);
    }

    private static void assertFails(String input, String message) {
        CalcException e = assertThrows(CalcException.class, () -> eval(input));
        assertEquals(input, message, e.getMessage());
    }

    @Test
    public void precedenceAndPower() throws Exception {
        assertEquals(14, eval("2+3*4"), 0);
        assertEquals(3, eval("10-4-3"), 0);
        assertEquals(512, eval("2^3^2"), 0);
        assertEquals(-4, eval("-2^2"), 0);
        assertEquals(0.125, eval("2^-3"), 0);
    }

    @Test
    public void percentOfRunningTotalOnlyForLoneOperand() throws Exception {
        assertEquals(220, eval("200+10%"), D);
        assertEquals(180, eval("200-10%"), D);
        assertEquals(5, eval("50*10%"), D);
        assertEquals(105, eval("100+50*10%"), D);
        assertEquals(200.1, eval("200+(10%)"), D);
    }

    @Test
    public void implicitMultiplication() throws Exception {
        assertEquals(2 * Math.PI, eval("2π"), D);
        assertEquals(6, eval("2(3)"), 0);
        assertEquals(1, eval("2sin(30)"), D);
    }

    @Test
    public void factorial() throws Exception {
        assertEquals(1, eval("0!"), 0);
        assertEquals(120, eval("5!"), 0);
        assertEquals(64, eval("2^3!"), 0);
        assertEquals(7.257415615307994e306, eval("170!"), 1e295);
        assertFails("(-1)!", Expr.ERROR);
        assertFails("2.5!", Expr.ERROR);
        assertFails("171!", Expr.ERROR);
    }

    @Test
    public void normalizeMapsDisplaySymbols() throws Exception {
        assertEquals("3*4/2-1-1", Expr.INSTANCE.normalize("3×4÷2−1–1"));
        assertEquals("sqrt9+3^2", Expr.INSTANCE.normalize("√9+3²"));
        assertEquals(12, eval("√9+3²"), 0);
    }

    @Test
    public void errors() {
        assertFails("1/0", Expr.DIV_ZERO);
        assertFails("1÷(2−2)", Expr.DIV_ZERO);
        assertFails("ln(0)", Expr.ERROR);
        assertFails("asin(2)", Expr.ERROR);
        assertFails("√(−1)", Expr.ERROR);
        assertFails("tan(90)", Expr.ERROR);
        assertFails("2)", Expr.ERROR);
        assertFails("2x", Expr.ERROR);
    }

    @Test
    public void angleModes() throws Exception {
        assertEquals(1, eval("sin(90)"), 0);
        assertEquals(1, Expr.INSTANCE.evaluate("sin(π/2)", Expr.AngleMode.RAD), 0);
        assertEquals(0.0, eval("sin(180)"), 0);
        assertEquals(0.0, eval("cos(270)"), 0);
    }

    @Test
    public void formatPlain() {
        assertEquals("0.3", Expr.INSTANCE.format(0.1 + 0.2));
        assertEquals("100", Expr.INSTANCE.format(100));
        assertEquals("-2.5", Expr.INSTANCE.format(-2.5));
        assertEquals("123456789012345", Expr.INSTANCE.format(123456789012345.0));
        assertEquals("0", Expr.INSTANCE.format(0));
        assertEquals(Expr.ERROR, Expr.INSTANCE.format(Double.NaN));
        assertEquals(Expr.ERROR, Expr.INSTANCE.format(Double.POSITIVE_INFINITY));
    }

    @Test
    public void formatScientific() {
        assertEquals("1.5E20", Expr.INSTANCE.format(1.5e20));
        assertEquals("1E-10", Expr.INSTANCE.format(1e-10));
    }

    @Test
    public void groupInsertsThousandsSeparators() {
        assertEquals("1,234,567.89", Expr.INSTANCE.group("1234567.89"));
        assertEquals("-1,234", Expr.INSTANCE.group("-1234"));
        assertEquals("123", Expr.INSTANCE.group("123"));
        assertEquals("1.5E20", Expr.INSTANCE.group("1.5E20"));
    }

    @Test
    public void groupingOffLeavesResultAsIs() {
        Expr.setGrouping(false);
        assertEquals("1234567.89", Expr.INSTANCE.group("1234567.89"));
    }

    private static Category category(String name) {
        for (Category c : Units.INSTANCE.getCategories()) {
            if (c.getName().equals(name)) return c;
        }
        throw new AssertionError("no category " + name);
    }

    private static double convert(String category, String from, String to, double v) {
        Category c = category(category);
        MeasureUnit f = null, t = null;
        for (MeasureUnit u : c.getUnits()) {
            if (u.getSymbol().equals(from)) f = u;
            if (u.getSymbol().equals(to)) t = u;
        }
        return Units.INSTANCE.convert(c, f, t, v);
    }

    @Test
    public void convertByFactor() {
        assertEquals(8.04672, convert("Length", "mi", "km", 5), D);
    }

    @Test
    public void convertTemperature() {
        assertEquals(100, convert("Temperature", "\u00b0F", "\u00b0C", 212), D);
        assertEquals(273.15, convert("Temperature", "\u00b0C", "K", 0), D);
        assertEquals(212, convert("Temperature", "K", "\u00b0F", 373.15), D);
    }
}
