package com.torvano.tamilrecipes.Data;

/**
 * One row read by SQLiteHelper: a category, a recipe or a part of a recipe.
 */
public class DataProvider {
    private int id;
    private String name;
    private String text;

    public DataProvider(int id, String name, String text) {
        this.id = id;
        this.name = name;
        this.text = text;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getText() {
        return text;
    }
}
