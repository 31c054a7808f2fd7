/*
 * Combines three data binding mappers into one, so a layout's binding class is looked up in all
 * three.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  public DataBinderMapperImpl() {
    addMapper(new com.zalbevio.woo.DataBinderMapperImpl());
    addMapper(new app.core.common.databinding.ProSessionBinderMapper());
    addMapper(new com.zalbevio.woo.databinding.MapsBinderMapper());
  }
}
