// Stand-in for AndroidPicker's OnAddressPickedListener (not served; renamed into unnamed): told the place picked in an AddressPickerDialog.
package unnamed;

import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

public interface AddressPickerListener {
    void onAddressPicked(ProvinceEntity province, CityEntity city, CountyEntity county);
}
