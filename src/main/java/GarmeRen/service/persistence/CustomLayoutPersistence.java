/*
 * Declares the storage operations the service needs beyond BasePersistence: creating an unsaved
 * model, finding rows by uuid with a company or a group, paging through all rows and counting
 * them.
 */
package GarmeRen.service.persistence;

import GarmeRen.model.CustomLayout;

import aQute.bnd.annotation.ProviderType;

import com.liferay.portal.kernel.exception.NoSuchModelException;
import com.liferay.portal.kernel.service.persistence.BasePersistence;
import com.liferay.portal.kernel.util.OrderByComparator;

import java.util.List;

/**
 * The persistence interface for the custom layout service.
 */
@ProviderType
public interface CustomLayoutPersistence extends BasePersistence<CustomLayout> {

	public CustomLayout create(long customLayoutId);

	public List<CustomLayout> findByUuid_C(String uuid, long companyId);

	public List<CustomLayout> findByUuid_C(String uuid, long companyId,
		int start, int end, OrderByComparator<CustomLayout> orderByComparator);

	/**
	 * Throws NoSuchModelException where fetchByUUID_G returns null.
	 */
	public CustomLayout findByUUID_G(String uuid, long groupId)
		throws NoSuchModelException;

	public CustomLayout fetchByUUID_G(String uuid, long groupId);

	public List<CustomLayout> findAll(int start, int end);

	public int countAll();

}
