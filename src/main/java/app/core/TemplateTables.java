package app.core;

/** The public template table all resolvers share. */
public final class TemplateTables {
    public static final TemplateTable instance = new TemplateTable();
}
