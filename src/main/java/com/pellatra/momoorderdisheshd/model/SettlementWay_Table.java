/*
 * Maps SettlementWay objects to and from rows of the `SettlementWay` table through DBFlow's
 * ModelAdapter. Five Property constants name the columns. The bind methods copy getter values into
 * prepared statements in one shared column order, and loadFromCursor writes row values back
 * through the setters. UID is the only primary key column, so it alone selects rows for delete,
 * update and exists.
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

public final class SettlementWay_Table extends ModelAdapter<SettlementWay> {
  /**
   * Primary Key
   */
  public static final Property<String> UID = new Property<>(SettlementWay.class, "UID");

  public static final Property<String> CWKMName = new Property<>(SettlementWay.class, "CWKMName");

  public static final Property<String> CWKMCode = new Property<>(SettlementWay.class, "CWKMCode");

  public static final Property<String> CWKMTypeID = new Property<>(SettlementWay.class, "CWKMTypeID");

  public static final Property<Integer> icon = new Property<>(SettlementWay.class, "icon");

  /**
   * This order must match the column list in getCompiledStatementQuery and the bind indices 1 to
   * 5. A new column has to be added here, to every SQL string, to getProperty, to each bind method
   * and to loadFromCursor.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{UID,CWKMName,CWKMCode,CWKMTypeID,icon};

  public SettlementWay_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<SettlementWay> getModelClass() {
    return SettlementWay.class;
  }

  @Override
  public final SettlementWay newInstance() {
    return new SettlementWay();
  }

  @SuppressWarnings("unused")
  @Override
  public final Property getProperty(String name) {
    // A bare name gains backticks before the switch, so "icon" and "`icon`" both resolve. Matching
    // is case-sensitive, so "Icon" throws IllegalArgumentException.
    String aliasStr = QueryBuilder.quoteIfNeeded(name);
    switch (aliasStr) {
      case "`UID`": {
        return UID;
      }
      case "`CWKMName`": {
        return CWKMName;
      }
      case "`CWKMCode`": {
        return CWKMCode;
      }
      case "`CWKMTypeID`": {
        return CWKMTypeID;
      }
      case "`icon`": {
        return icon;
      }
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, SettlementWay model) {
    // String columns put a null value when the getter returns null. That value is stored as NULL.
    values.put("`UID`", (model.getUID() != null ? model.getUID() : null));
    values.put("`CWKMName`", (model.getCWKMName() != null ? model.getCWKMName() : null));
    values.put("`CWKMCode`", (model.getCWKMCode() != null ? model.getCWKMCode() : null));
    values.put("`CWKMTypeID`", (model.getCWKMTypeID() != null ? model.getCWKMTypeID() : null));
    // icon is put as a number, which fits its INTEGER column.
    values.put("`icon`", model.getIcon());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, SettlementWay model,
                                          int start) {
    // Indices are offset by start. With start 0, UID is at 1 and icon at 5; with start 5, they
    // move to 6 and 10.
    statement.bindStringOrNull(1 + start, (model.getUID() != null ? model.getUID() : null));
    statement.bindStringOrNull(2 + start, (model.getCWKMName() != null ? model.getCWKMName() : null));
    statement.bindStringOrNull(3 + start, (model.getCWKMCode() != null ? model.getCWKMCode() : null));
    statement.bindStringOrNull(4 + start, (model.getCWKMTypeID() != null ? model.getCWKMTypeID() : null));
    // The int icon is bound through bindLong.
    statement.bindLong(5 + start, model.getIcon());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, SettlementWay model) {
    // Indices 1 to 5 fill the SET list of getUpdateStatementQuery.
    statement.bindStringOrNull(1, (model.getUID() != null ? model.getUID() : null));
    statement.bindStringOrNull(2, (model.getCWKMName() != null ? model.getCWKMName() : null));
    statement.bindStringOrNull(3, (model.getCWKMCode() != null ? model.getCWKMCode() : null));
    statement.bindStringOrNull(4, (model.getCWKMTypeID() != null ? model.getCWKMTypeID() : null));
    statement.bindLong(5, model.getIcon());
    // The sixth placeholder is the WHERE `UID`=? key. Index 1 receives the same UID, so the row
    // keeps its key and only the other columns change.
    statement.bindStringOrNull(6, (model.getUID() != null ? model.getUID() : null));
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, SettlementWay model) {
    // The single bound value matches the one placeholder in getDeleteStatementQuery.
    statement.bindStringOrNull(1, (model.getUID() != null ? model.getUID() : null));
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, SettlementWay model) {
    // A column that is absent or NULL gives null for the string setters and 0 for setIcon.
    model.setUID(cursor.getStringOrDefault("UID"));
    model.setCWKMName(cursor.getStringOrDefault("CWKMName"));
    model.setCWKMCode(cursor.getStringOrDefault("CWKMCode"));
    model.setCWKMTypeID(cursor.getStringOrDefault("CWKMTypeID"));
    model.setIcon(cursor.getIntOrDefault("icon"));
  }

  @Override
  public final boolean exists(SettlementWay model, DatabaseWrapper wrapper) {
    // Reports whether any row has a UID equal to the model's UID, using getPrimaryConditionClause.
    return SQLite.selectCountOf()
    .from(SettlementWay.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(SettlementWay model) {
    OperatorGroup clause = OperatorGroup.clause();
    // UID is the only key column, so the clause holds just this condition.
    clause.and(UID.eq((model.getUID() != null ? model.getUID() : null)));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `SettlementWay`(`UID`,`CWKMName`,`CWKMCode`,`CWKMTypeID`,`icon`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS leaves an existing table untouched, so a changed column list here does not
    // alter a table that already exists.
    return "CREATE TABLE IF NOT EXISTS `SettlementWay`(`UID` TEXT, `CWKMName` TEXT, `CWKMCode` TEXT, `CWKMTypeID` TEXT, `icon` INTEGER, PRIMARY KEY(`UID`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `SettlementWay` WHERE `UID`=?";
  }

  @Override
  public final String getTableName() {
    return "`SettlementWay`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `SettlementWay` SET `UID`=?,`CWKMName`=?,`CWKMCode`=?,`CWKMTypeID`=?,`icon`=? WHERE `UID`=?";
  }
}
