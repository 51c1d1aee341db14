package com.lanvetor.arith;

import java.util.List;
import java.util.Objects;

import kotlin.collections.ArraysKt;

/**
 * Unit categories; each unit's factor converts a value to its category's base unit.
 * Temperature is converted separately by symbol.
 */
public final class Units {
    /**
     * Single shared instance; the unit lists are built once here.
     */
    public static final Units INSTANCE = new Units();

    private final List<Category> categories;

    private Units() {
        // Metres per unit; 1 ft is 0.3048 m.
        List<MeasureUnit> lengthUnits = ArraysKt.asList(new MeasureUnit[]{
                new MeasureUnit("Millimetre", "mm", 0.001),
                new MeasureUnit("Centimetre", "cm", 0.01),
                new MeasureUnit("Metre", "m", 1.0),
                new MeasureUnit("Kilometre", "km", 1000.0),
                new MeasureUnit("Inch", "in", 0.0254),
                new MeasureUnit("Foot", "ft", 0.3048),
                new MeasureUnit("Yard", "yd", 0.9144),
                new MeasureUnit("Mile", "mi", 1609.344),
                new MeasureUnit("Nautical mile", "nmi", 1852.0)});
        Category length = new Category("Length", lengthUnits);

        // Square metres per unit; each factor is its length factor squared, 0.3048 × 0.3048 =
        // 0.09290304.
        List<MeasureUnit> areaUnits = ArraysKt.asList(new MeasureUnit[]{
                new MeasureUnit("Square millimetre", "mm\u00b2", 1e-6),
                new MeasureUnit("Square centimetre", "cm\u00b2", 1e-4),
                new MeasureUnit("Square metre", "m\u00b2", 1.0),
                new MeasureUnit("Hectare", "ha", 10000.0),
                new MeasureUnit("Square kilometre", "km\u00b2", 1e6),
                new MeasureUnit("Square inch", "in\u00b2", 0.00064516),
                new MeasureUnit("Square foot", "ft\u00b2", 0.09290304),
                new MeasureUnit("Square yard", "yd\u00b2", 0.83612736),
                new MeasureUnit("Acre", "ac", 4046.8564224),
                new MeasureUnit("Square mile", "mi\u00b2", 2589988.110336)});
        Category area = new Category("Area", areaUnits);

        // Litres per unit; a US cup is a sixteenth of 3.785411784 L, 0.2365882365.
        List<MeasureUnit> volumeUnits = ArraysKt.asList(new MeasureUnit[]{
                new MeasureUnit("Millilitre", "mL", 0.001),
                new MeasureUnit("Litre", "L", 1.0),
                new MeasureUnit("Cubic metre", "m\u00b3", 1000.0),
                new MeasureUnit("Teaspoon (US)", "tsp", 0.00492892159375),
                new MeasureUnit("Tablespoon (US)", "tbsp", 0.01478676478125),
                new MeasureUnit("Fluid ounce (US)", "fl oz", 0.0295735295625),
                new MeasureUnit("Cup (US)", "cup", 0.2365882365),
                new MeasureUnit("Pint (US)", "pt", 0.473176473),
                new MeasureUnit("Quart (US)", "qt", 0.946352946),
                new MeasureUnit("Gallon (US)", "gal", 3.785411784),
                new MeasureUnit("Cubic inch", "in\u00b3", 0.016387064),
                new MeasureUnit("Cubic foot", "ft\u00b3", 28.316846592)});
        Category volume = new Category("Volume", volumeUnits);

        // Kilograms per unit; a stone is 14 × 0.45359237 = 6.35029318.
        List<MeasureUnit> weightUnits = ArraysKt.asList(new MeasureUnit[]{
                new MeasureUnit("Milligram", "mg", 1e-6),
                new MeasureUnit("Gram", "g", 0.001),
                new MeasureUnit("Kilogram", "kg", 1.0),
                new MeasureUnit("Tonne", "t", 1000.0),
                new MeasureUnit("Ounce", "oz", 0.028349523125),
                new MeasureUnit("Pound", "lb", 0.45359237),
                new MeasureUnit("Stone", "st", 6.35029318)});
        Category weight = new Category("Weight", weightUnits);

        // Factors here are unused; convert picks the formula by symbol, so these symbols must
        // match the ones tested there.
        List<MeasureUnit> temperatureUnits = ArraysKt.asList(new MeasureUnit[]{
                new MeasureUnit("Celsius", "\u00b0C", 1.0),
                new MeasureUnit("Fahrenheit", "\u00b0F", 1.0),
                new MeasureUnit("Kelvin", "K", 1.0)});
        Category temperature = new Category("Temperature", temperatureUnits);

        // Metres per second per unit; km/h is 1000 / 3600.
        List<MeasureUnit> speedUnits = ArraysKt.asList(new MeasureUnit[]{
                new MeasureUnit("Metre/second", "m/s", 1.0),
                new MeasureUnit("Kilometre/hour", "km/h", 0.2777777777777778),
                new MeasureUnit("Mile/hour", "mph", 0.44704),
                new MeasureUnit("Foot/second", "ft/s", 0.3048),
                new MeasureUnit("Knot", "kn", 0.514444444444)});
        Category speed = new Category("Speed", speedUnits);

        // Seconds per unit; month and year use fixed 30 and 365 day lengths.
        List<MeasureUnit> timeUnits = ArraysKt.asList(new MeasureUnit[]{
                new MeasureUnit("Millisecond", "ms", 0.001),
                new MeasureUnit("Second", "s", 1.0),
                new MeasureUnit("Minute", "min", 60.0),
                new MeasureUnit("Hour", "h", 3600.0),
                new MeasureUnit("Day", "d", 86400.0),
                new MeasureUnit("Week", "wk", 604800.0),
                new MeasureUnit("Month (30 d)", "mo", 2592000.0),
                new MeasureUnit("Year (365 d)", "yr", 31536000.0)});
        Category time = new Category("Time", timeUnits);

        // Bytes per unit with 1024 steps; a bit is 1/8 byte.
        List<MeasureUnit> dataUnits = ArraysKt.asList(new MeasureUnit[]{
                new MeasureUnit("Bit", "b", 0.125),
                new MeasureUnit("Byte", "B", 1.0),
                new MeasureUnit("Kilobyte", "KB", 1024.0),
                new MeasureUnit("Megabyte", "MB", 1048576.0),
                new MeasureUnit("Gigabyte", "GB", 1073741824.0),
                new MeasureUnit("Terabyte", "TB", 1099511627776.0)});
        Category data = new Category("Data", dataUnits);

        // This order is the order getCategories returns.
        this.categories = ArraysKt.asList(new Category[]{length, area, volume, weight, temperature, speed, time, data});
    }

    public List<Category> getCategories() { return categories; }

    /**
     * Matches temperature by category name, so renaming "Temperature" sends it through factors
     * instead. Other units go through the base unit: 5 mi to km is 5 × 1609.344 / 1000 = 8.04672.
     */
    public double convert(Category c, MeasureUnit from, MeasureUnit to, double v) {
        if (Objects.equals(c.getName(), "Temperature")) {
            // Convert to Celsius first, then to the target scale
            double celsius;
            String fromSymbol = from.getSymbol();
            // 212 °F gives (212 − 32) × 5 / 9 = 100 °C; any symbol other than °F or K is read as
            // Celsius.
            if (Objects.equals(fromSymbol, "\u00b0F")) celsius = (v - 32) * 5 / 9;
            else if (Objects.equals(fromSymbol, "K")) celsius = v - 273.15;
            else celsius = v;
            String toSymbol = to.getSymbol();
            if (Objects.equals(toSymbol, "\u00b0F")) return celsius * 9 / 5 + 32;
            if (Objects.equals(toSymbol, "K")) return celsius + 273.15;
            return celsius;
        }
        return v * from.getFactor() / to.getFactor();
    }
}
