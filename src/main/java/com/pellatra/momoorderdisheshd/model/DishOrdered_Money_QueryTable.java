/*
 * Turns cursor rows into DishOrdered_Money objects for DBFlow. newInstance supplies an empty
 * object, which loadFromCursor then fills.
 */
package com.pellatra.momoorderdisheshd.model;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.QueryModelAdapter;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class DishOrdered_Money_QueryTable extends QueryModelAdapter<DishOrdered_Money> {
  
  /**
   * Lets query builders refer to the money column by a typed property.
   */
  public static final Property<Double> money = new Property<Double>(DishOrdered_Money.class, "money");

  public DishOrdered_Money_QueryTable(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<DishOrdered_Money> getModelClass() {
    return DishOrdered_Money.class;
  }

  @Override
  public final DishOrdered_Money newInstance() {
    return new DishOrdered_Money();
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, DishOrdered_Money model) {
    // Falls back to the default 0.0 instead of failing when the cursor has no money column or the
    // value is SQL NULL.
    model.money = cursor.getDoubleOrDefault("money");
    }

  }
