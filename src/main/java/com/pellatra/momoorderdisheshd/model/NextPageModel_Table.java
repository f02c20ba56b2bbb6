/*
 * Maps NextPageModel objects to and from the `NextPageModel` SQLite table for DBFlow's
 * ModelAdapter, which calls these methods to build and run its queries. Each row holds a text UID,
 * which is the primary key, and an integer mNextPage. The insert, update and delete SQL strings
 * here set the placeholder positions, and each matching bindTo method must fill them in that same
 * order. loadFromCursor reads rows back by column name. The adapter keeps no state of its own
 * beyond the static column properties.
 */
package com.pellatra.momoorderdisheshd.model;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class NextPageModel_Table extends ModelAdapter<NextPageModel> {

    /**
     * Primary Key
     */
    public static final com.raizlabs.android.dbflow.sql.language.property.Property<String> UID = new com.raizlabs.android.dbflow.sql.language.property.Property<>(NextPageModel.class, "UID");

    public static final com.raizlabs.android.dbflow.sql.language.property.Property<Integer> mNextPage = new com.raizlabs.android.dbflow.sql.language.property.Property<>(NextPageModel.class, "mNextPage");

    /**
     * Listed in the same order as the table's columns and the insert placeholders.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{UID, mNextPage};

    public NextPageModel_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public Class<NextPageModel> getModelClass() {
        return NextPageModel.class;
    }

    @Override
    public String getTableName() {
        return "`NextPageModel`";
    }

    @Override
    public NextPageModel newInstance() {
        return new NextPageModel();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Property getProperty(String columnName) {
        // Quoting first lets callers pass either a bare name such as UID or the quoted form `UID`,
        // and both reach the same case. Any other name throws, including isEnd, which only the
        // other paging table has.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`UID`": {
                return UID;
            }
            case "`mNextPage`": {
                return mNextPage;
            }
            default: {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public void bindToInsertValues(ContentValues values, NextPageModel model) {
        values.put("`UID`", model.UID);
        values.put("`mNextPage`", model.mNextPage);
    }

    @Override
    public void bindToInsertStatement(DatabaseStatement statement, NextPageModel model, int start) {
        // The offset shifts both positions, so with start 0 UID fills the first ? of the insert
        // query and mNextPage fills the second.
        statement.bindStringOrNull(1 + start, model.UID);
        statement.bindLong(2 + start, model.mNextPage);
    }

    @Override
    public void bindToUpdateStatement(DatabaseStatement statement, NextPageModel model) {
        // Positions 1 and 2 fill the SET list and position 3 fills the WHERE clause. Both get the
        // same UID, so an update writes the key back with its own value and matches the row by it.
        statement.bindStringOrNull(1, model.UID);
        statement.bindLong(2, model.mNextPage);
        statement.bindStringOrNull(3, model.UID);
    }

    @Override
    public void bindToDeleteStatement(DatabaseStatement statement, NextPageModel model) {
        statement.bindStringOrNull(1, model.UID);
    }

    @Override
    public void loadFromCursor(FlowCursor cursor, NextPageModel model) {
        // A column that is missing or null falls back to the cursor's default instead of throwing.
        model.UID = cursor.getStringOrDefault("UID");
        model.mNextPage = cursor.getIntOrDefault("mNextPage");
    }

    @Override
    public boolean exists(NextPageModel model, DatabaseWrapper wrapper) {
        // True when a row with the model's UID is found, using the clause built by
        // getPrimaryConditionClause.
        return SQLite.selectCountOf()
                .from(NextPageModel.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public OperatorGroup getPrimaryConditionClause(NextPageModel model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(UID.eq(model.UID));
        return clause;
    }

    @Override
    public String getCompiledStatementQuery() {
        return "INSERT INTO `NextPageModel`(`UID`,`mNextPage`) VALUES (?,?)";
    }

    @Override
    public String getUpdateStatementQuery() {
        return "UPDATE `NextPageModel` SET `UID`=?,`mNextPage`=? WHERE `UID`=?";
    }

    @Override
    public String getDeleteStatementQuery() {
        return "DELETE FROM `NextPageModel` WHERE `UID`=?";
    }

    @Override
    public String getCreationQuery() {
        // IF NOT EXISTS keeps a repeated creation from failing when the table is already there.
        return "CREATE TABLE IF NOT EXISTS `NextPageModel`(`UID` TEXT, `mNextPage` INTEGER, PRIMARY KEY(`UID`))";
    }
}
