/*
 * Maps Dish_Ordered_Package objects to and from rows of the SQLite table `Dish_Ordered_Package`
 * through DBFlow's ModelAdapter. The static Property constants name the twelve columns, and the
 * same column order is repeated in ALL_COLUMN_PROPERTIES, the insert and update SQL,
 * bindToInsertValues and both statement binders, so adding or reordering a column means editing
 * all of them together. UID is the primary key: it alone drives the delete statement, the update's
 * WHERE, getPrimaryConditionClause and exists. The two boolean flags are stored as INTEGER 1 or 0,
 * and loadFromCursor turns them back into booleans.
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

public final class Dish_Ordered_Package_Table extends ModelAdapter<Dish_Ordered_Package> {

  public static final Property<String> UID = new Property<>(Dish_Ordered_Package.class, "UID");

  public static final Property<String> dishUID = new Property<>(Dish_Ordered_Package.class, "dishUID");

  public static final Property<Double> dishNumber = new Property<>(Dish_Ordered_Package.class, "dishNumber");

  public static final Property<String> dishPackageItems = new Property<>(Dish_Ordered_Package.class, "dishPackageItems");

  public static final Property<String> dishFlavor = new Property<>(Dish_Ordered_Package.class, "dishFlavor");

  public static final Property<Double> price = new Property<>(Dish_Ordered_Package.class, "price");

  public static final Property<String> dishOutMethod = new Property<>(Dish_Ordered_Package.class, "dishOutMethod");

  public static final Property<Boolean> isVIPPrice = new Property<>(Dish_Ordered_Package.class, "isVIPPrice");

  public static final Property<Boolean> isDiscount = new Property<>(Dish_Ordered_Package.class, "isDiscount");

  public static final Property<Double> discountPrice = new Property<>(Dish_Ordered_Package.class, "discountPrice");

  public static final Property<Double> vipPrice = new Property<>(Dish_Ordered_Package.class, "vipPrice");

  public static final Property<String> time = new Property<>(Dish_Ordered_Package.class, "time");

  /**
   * The order here matches the column list in getCompiledStatementQuery. getAllColumnProperties
   * hands out this same array instance, so writing into it would change what every caller sees.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{UID, dishUID, dishNumber, dishPackageItems, dishFlavor, price, dishOutMethod, isVIPPrice, isDiscount, discountPrice, vipPrice, time};

  public Dish_Ordered_Package_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<Dish_Ordered_Package> getModelClass() {
    return Dish_Ordered_Package.class;
  }

  @Override
  public final Dish_Ordered_Package newInstance() {
    return new Dish_Ordered_Package();
  }

  @Override
  public final Property getProperty(String name) {
    // The name is brought to backtick-quoted form before matching, which is why every case label
    // carries backticks.
    final String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted) {
      case "`UID`":
        return UID;
      case "`dishUID`":
        return dishUID;
      case "`dishNumber`":
        return dishNumber;
      case "`dishPackageItems`":
        return dishPackageItems;
      case "`dishFlavor`":
        return dishFlavor;
      case "`price`":
        return price;
      case "`dishOutMethod`":
        return dishOutMethod;
      case "`isVIPPrice`":
        return isVIPPrice;
      case "`isDiscount`":
        return isDiscount;
      case "`discountPrice`":
        return discountPrice;
      case "`vipPrice`":
        return vipPrice;
      case "`time`":
        return time;
      default:
        // Unknown names, including columns of other tables, throw rather than return null.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, Dish_Ordered_Package model) {
    // Null strings are put as SQL NULL. The primitive double fields cannot be null and are stored
    // as they are.
    values.put("`UID`", model.UID != null ? model.UID : null);
    values.put("`dishUID`", model.dishUID != null ? model.dishUID : null);
    values.put("`dishNumber`", model.dishNumber);
    values.put("`dishPackageItems`", model.dishPackageItems != null ? model.dishPackageItems : null);
    values.put("`dishFlavor`", model.dishFlavor != null ? model.dishFlavor : null);
    values.put("`price`", model.price);
    values.put("`dishOutMethod`", model.getDishOutMethod() != null ? model.getDishOutMethod() : null);
    // The flags become 1 or 0 to fit the INTEGER columns that getCreationQuery declares.
    values.put("`isVIPPrice`", model.isVIPPrice() ? 1 : 0);
    values.put("`isDiscount`", model.isDiscount() ? 1 : 0);
    values.put("`discountPrice`", model.getDiscountPrice());
    values.put("`vipPrice`", model.getVipPrice());
    values.put("`time`", model.getTime() != null ? model.getTime() : null);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, Dish_Ordered_Package model, int start) {
    // Placeholders are 1-based and offset by start. With start 0, UID binds to position 1 and time
    // to 12, matching the twelve `?` in getCompiledStatementQuery. A nonzero start shifts every
    // position by the same amount.
    statement.bindStringOrNull(1 + start, model.UID != null ? model.UID : null);
    statement.bindStringOrNull(2 + start, model.dishUID != null ? model.dishUID : null);
    statement.bindDouble(3 + start, model.dishNumber);
    statement.bindStringOrNull(4 + start, model.dishPackageItems != null ? model.dishPackageItems : null);
    statement.bindStringOrNull(5 + start, model.dishFlavor != null ? model.dishFlavor : null);
    statement.bindDouble(6 + start, model.price);
    statement.bindStringOrNull(7 + start, model.getDishOutMethod() != null ? model.getDishOutMethod() : null);
    statement.bindLong(8 + start, model.isVIPPrice() ? 1L : 0L);
    statement.bindLong(9 + start, model.isDiscount() ? 1L : 0L);
    statement.bindDouble(10 + start, model.getDiscountPrice());
    statement.bindDouble(11 + start, model.getVipPrice());
    statement.bindStringOrNull(12 + start, model.getTime() != null ? model.getTime() : null);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, Dish_Ordered_Package model) {
    // Positions 1 to 12 fill the SET list of getUpdateStatementQuery in column order.
    statement.bindStringOrNull(1, model.UID != null ? model.UID : null);
    statement.bindStringOrNull(2, model.dishUID != null ? model.dishUID : null);
    statement.bindDouble(3, model.dishNumber);
    statement.bindStringOrNull(4, model.dishPackageItems != null ? model.dishPackageItems : null);
    statement.bindStringOrNull(5, model.dishFlavor != null ? model.dishFlavor : null);
    statement.bindDouble(6, model.price);
    statement.bindStringOrNull(7, model.getDishOutMethod() != null ? model.getDishOutMethod() : null);
    statement.bindLong(8, model.isVIPPrice() ? 1L : 0L);
    statement.bindLong(9, model.isDiscount() ? 1L : 0L);
    statement.bindDouble(10, model.getDiscountPrice());
    statement.bindDouble(11, model.getVipPrice());
    statement.bindStringOrNull(12, model.getTime() != null ? model.getTime() : null);
    // Position 13 fills `WHERE UID=?` with the same model.UID that is written into SET. The update
    // therefore only reaches a row whose stored UID already equals the model's UID, and assigning
    // a new UID to the model points the update at a different row.
    statement.bindStringOrNull(13, model.UID != null ? model.UID : null);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, Dish_Ordered_Package model) {
    // This binds the single placeholder of getDeleteStatementQuery, so rows are deleted by UID
    // alone.
    statement.bindStringOrNull(1, model.UID != null ? model.UID : null);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, Dish_Ordered_Package model) {
    // Each value is read by column name, so the cursor's column order does not matter here.
    model.UID = cursor.getStringOrDefault("UID");
    model.dishUID = cursor.getStringOrDefault("dishUID");
    model.dishNumber = cursor.getDoubleOrDefault("dishNumber");
    model.dishPackageItems = cursor.getStringOrDefault("dishPackageItems");
    model.dishFlavor = cursor.getStringOrDefault("dishFlavor");
    model.price = cursor.getDoubleOrDefault("price");
    model.setDishOutMethod(cursor.getStringOrDefault("dishOutMethod"));
    // getColumnIndex returns -1 when the cursor lacks the column. A projection without isVIPPrice,
    // or a NULL value, leaves the flag false instead of failing.
    int index_isVIPPrice= cursor.getColumnIndex("isVIPPrice");
    if(index_isVIPPrice != -1 && !cursor.isNull(index_isVIPPrice)) {
      model.setVIPPrice(cursor.getBoolean(index_isVIPPrice));
    } else {
      model.setVIPPrice(false);
    }
    // This follows the same missing-or-NULL rule as isVIPPrice.
    int index_isDiscount= cursor.getColumnIndex("isDiscount");
    if(index_isDiscount != -1 && !cursor.isNull(index_isDiscount)) {
      model.setDiscount(cursor.getBoolean(index_isDiscount));
    } else {
      model.setDiscount(false);
    }
    // These fields are written through the model's setters, while the earlier ones are assigned
    // directly.
    model.setDiscountPrice(cursor.getDoubleOrDefault("discountPrice"));
    model.setVipPrice(cursor.getDoubleOrDefault("vipPrice"));
    model.setTime(cursor.getStringOrDefault("time"));
  }

  @Override
  public final boolean exists(Dish_Ordered_Package model, DatabaseWrapper wrapper) {
    // This counts the rows that match getPrimaryConditionClause, so the answer depends only on the
    // model's UID and not on its other fields.
    return SQLite.selectCountOf()
    .from(Dish_Ordered_Package.class).where(getPrimaryConditionClause(model))
    .hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(Dish_Ordered_Package model) {
    final OperatorGroup clause = OperatorGroup.clause();
      // Only UID is part of the key, so two models with equal UIDs are treated as the same row.
      clause.and(UID.eq(model.UID));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    // The column order in this string is the positional contract that bindToInsertStatement
    // follows.
    return "INSERT INTO `Dish_Ordered_Package`(`UID`,`dishUID`,`dishNumber`,`dishPackageItems`,`dishFlavor`,`price`,`dishOutMethod`,`isVIPPrice`,`isDiscount`,`discountPrice`,`vipPrice`,`time`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes repeated creation harmless, but an existing table with different columns
    // is left as it is. Prices and dishNumber are REAL, the flags INTEGER, and everything else
    // TEXT.
    return "CREATE TABLE IF NOT EXISTS `Dish_Ordered_Package`(`UID` TEXT, `dishUID` TEXT, `dishNumber` REAL, `dishPackageItems` TEXT, `dishFlavor` TEXT, `price` REAL, `dishOutMethod` TEXT, `isVIPPrice` INTEGER, `isDiscount` INTEGER, `discountPrice` REAL, `vipPrice` REAL, `time` TEXT, PRIMARY KEY(`UID`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `Dish_Ordered_Package` WHERE `UID`=?";
  }

  @Override
  public final String getTableName() {
    // The name comes back with backticks, the same form used inside the SQL strings above.
    return "`Dish_Ordered_Package`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // This has thirteen placeholders: twelve for SET and one for the WHERE key, which
    // bindToUpdateStatement fills in that order.
    return "UPDATE `Dish_Ordered_Package` SET `UID`=?,`dishUID`=?,`dishNumber`=?,`dishPackageItems`=?,`dishFlavor`=?,`price`=?,`dishOutMethod`=?,`isVIPPrice`=?,`isDiscount`=?,`discountPrice`=?,`vipPrice`=?,`time`=? WHERE `UID`=?";
  }
}
