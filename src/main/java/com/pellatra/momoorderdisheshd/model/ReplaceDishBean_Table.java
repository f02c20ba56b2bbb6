/*
 * Maps ReplaceDishBean objects to and from rows of the `ReplaceDishBean` SQLite table through
 * DBFlow's ModelAdapter. The static Property constants name each column for query building. The
 * bind methods copy getter values into insert, update and delete statements in one fixed column
 * order, and loadFromCursor copies a row back into a bean through its setters. UID is the only
 * primary key column, so it drives the delete statement, the WHERE of the update,
 * getPrimaryConditionClause and therefore exists.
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

public final class ReplaceDishBean_Table extends ModelAdapter<ReplaceDishBean> {
  /**
   * Primary Key
   */
  public static final Property<String> UID = new Property<>(ReplaceDishBean.class, "UID");

  public static final Property<String> DishID = new Property<>(ReplaceDishBean.class, "DishID");

  public static final Property<String> DishName = new Property<>(ReplaceDishBean.class, "DishName");

  public static final Property<String> Price = new Property<>(ReplaceDishBean.class, "Price");

  public static final Property<String> UnitName = new Property<>(ReplaceDishBean.class, "UnitName");

  public static final Property<Double> Amount = new Property<>(ReplaceDishBean.class, "Amount");

  public static final Property<String> Sort = new Property<>(ReplaceDishBean.class, "Sort");

  public static final Property<Integer> ChangeWeight = new Property<>(ReplaceDishBean.class, "ChangeWeight");

  /**
   * This order is the column order of getCompiledStatementQuery and of the insert and update bind
   * indices. Adding or renaming a column means changing this array, the Property constants, every
   * SQL string, getProperty, the bind methods and loadFromCursor together.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{UID,DishID,DishName,Price,UnitName,Amount,Sort,ChangeWeight};

  public ReplaceDishBean_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<ReplaceDishBean> getModelClass() {
    return ReplaceDishBean.class;
  }

  @Override
  public final ReplaceDishBean newInstance() {
    return new ReplaceDishBean();
  }

  @SuppressWarnings("unused")
  @Override
  public final Property getProperty(String name) {
    // quoteIfNeeded wraps a bare name in backticks, so "Amount" and "`Amount`" reach the same
    // case. Matching is case-sensitive, so "amount" falls to default and throws.
    String aliasStr = QueryBuilder.quoteIfNeeded(name);
    switch (aliasStr) {
      case "`UID`":  {
        return UID;
      }
      case "`DishID`":  {
        return DishID;
      }
      case "`DishName`":  {
        return DishName;
      }
      case "`Price`":  {
        return Price;
      }
      case "`UnitName`":  {
        return UnitName;
      }
      case "`Amount`":  {
        return Amount;
      }
      case "`Sort`":  {
        return Sort;
      }
      case "`ChangeWeight`":  {
        return ChangeWeight;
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
  public final void bindToInsertValues(ContentValues values, ReplaceDishBean model) {
    // Keys carry backticks to match the quoted column names in the SQL strings. A null string
    // getter result is put as a null value, which the database stores as NULL.
    values.put("`UID`", (model.getUID() != null ? model.getUID() : null));
    values.put("`DishID`", (model.getDishID() != null ? model.getDishID() : null));
    values.put("`DishName`", (model.getDishName() != null ? model.getDishName() : null));
    values.put("`Price`", (model.getPrice() != null ? model.getPrice() : null));
    values.put("`UnitName`", (model.getUnitName() != null ? model.getUnitName() : null));
    // Amount and ChangeWeight are put as numeric values rather than strings, matching their REAL
    // and INTEGER column types.
    values.put("`Amount`", model.getAmount());
    values.put("`Sort`", (model.getSort() != null ? model.getSort() : null));
    values.put("`ChangeWeight`", model.getChangeWeight());
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, ReplaceDishBean model, int start) {
    // Placeholders are 1-based and shifted by start. With start 0, UID binds to 1 and ChangeWeight
    // to 8; with start 8, they bind to 9 and 16.
    statement.bindStringOrNull(1 + start, (model.getUID() != null ? model.getUID() : null));
    statement.bindStringOrNull(2 + start, (model.getDishID() != null ? model.getDishID() : null));
    statement.bindStringOrNull(3 + start, (model.getDishName() != null ? model.getDishName() : null));
    statement.bindStringOrNull(4 + start, (model.getPrice() != null ? model.getPrice() : null));
    statement.bindStringOrNull(5 + start, (model.getUnitName() != null ? model.getUnitName() : null));
    statement.bindDouble(6 + start, model.getAmount());
    statement.bindStringOrNull(7 + start, (model.getSort() != null ? model.getSort() : null));
    // ChangeWeight goes into the INTEGER column through bindLong.
    statement.bindLong(8 + start, model.getChangeWeight());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, ReplaceDishBean model) {
    // Indices 1 to 8 fill the SET list of getUpdateStatementQuery in the same order as the insert.
    statement.bindStringOrNull(1, (model.getUID() != null ? model.getUID() : null));
    statement.bindStringOrNull(2, (model.getDishID() != null ? model.getDishID() : null));
    statement.bindStringOrNull(3, (model.getDishName() != null ? model.getDishName() : null));
    statement.bindStringOrNull(4, (model.getPrice() != null ? model.getPrice() : null));
    statement.bindStringOrNull(5, (model.getUnitName() != null ? model.getUnitName() : null));
    statement.bindDouble(6, model.getAmount());
    statement.bindStringOrNull(7, (model.getSort() != null ? model.getSort() : null));
    statement.bindLong(8, model.getChangeWeight());
    // The ninth placeholder is the WHERE `UID`=? key. Index 1 rewrites UID with this same value,
    // so an update changes the other columns of the matching row and leaves its key unchanged.
    statement.bindStringOrNull(9, (model.getUID() != null ? model.getUID() : null));
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, ReplaceDishBean model) {
    // Only the key is bound, matching the single placeholder in getDeleteStatementQuery.
    statement.bindStringOrNull(1, (model.getUID() != null ? model.getUID() : null));
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, ReplaceDishBean model) {
    // Columns are read by unquoted name. A column that is absent from the cursor or holds NULL
    // yields the library default: null for strings and 0 for Amount and ChangeWeight.
    model.setUID(cursor.getStringOrDefault("UID"));
    model.setDishID(cursor.getStringOrDefault("DishID"));
    model.setDishName(cursor.getStringOrDefault("DishName"));
    model.setPrice(cursor.getStringOrDefault("Price"));
    model.setUnitName(cursor.getStringOrDefault("UnitName"));
    model.setAmount(cursor.getDoubleOrDefault("Amount"));
    model.setSort(cursor.getStringOrDefault("Sort"));
    model.setChangeWeight(cursor.getIntOrDefault("ChangeWeight"));
  }

  @Override
  public final boolean exists(ReplaceDishBean model, DatabaseWrapper wrapper) {
    // Counts the rows whose UID equals the bean's UID, using getPrimaryConditionClause, and
    // reports whether the count query returned data.
    return SQLite.selectCountOf()
    .from(ReplaceDishBean.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(ReplaceDishBean model) {
    OperatorGroup clause = OperatorGroup.clause();
    // One condition is enough here because UID is the table's only key column.
    clause.and(UID.eq((model.getUID() != null ? model.getUID() : null)));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    // The eight placeholders follow ALL_COLUMN_PROPERTIES and are filled by bindToInsertStatement.
    return "INSERT INTO `ReplaceDishBean`(`UID`,`DishID`,`DishName`,`Price`,`UnitName`,`Amount`,`Sort`,`ChangeWeight`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes this statement do nothing when the table is already present. Column
    // changes to an existing table are therefore not applied by running it again.
    return "CREATE TABLE IF NOT EXISTS `ReplaceDishBean`(`UID` TEXT, `DishID` TEXT, `DishName` TEXT, `Price` TEXT, `UnitName` TEXT, `Amount` REAL, `Sort` TEXT, `ChangeWeight` INTEGER, PRIMARY KEY(`UID`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `ReplaceDishBean` WHERE `UID`=?";
  }

  @Override
  public final String getTableName() {
    return "`ReplaceDishBean`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `ReplaceDishBean` SET `UID`=?,`DishID`=?,`DishName`=?,`Price`=?,`UnitName`=?,`Amount`=?,`Sort`=?,`ChangeWeight`=? WHERE `UID`=?";
  }
}
