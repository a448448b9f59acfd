package com.aldator.ultraxcplayer;

import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.List;

import unnamed.DataBinderMapper;

/**
 * Binding mapper for this module; it adds no layouts of its own and hands lookups to the base
 * adapters mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Empty lookup table, so this module maps no layout ids itself.
   */
  static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  public DataBinderMapperImpl() {
  }

  @Override
  public final List<DataBinderMapper> collectMappers() {
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
