/*
 * Wraps the remote calls needed when creating or editing a contact: contact numbers, saving and
 * merging contacts, communication ways, addresses, countries, address categories, zip codes and
 * contact tags. Seven Retrofit services are built lazily, each with its own Gson and base URL, and
 * each public method makes at most one call on one of them. Each method turns the outcome into a
 * RequestResult. Success carries the response body only when the HTTP status is 2xx and a body is
 * present. Any other response becomes Error with ERR_NO_DATA, and any thrown exception is logged
 * and returned as Error. Apart from the cached services no state is kept between calls, so the
 * methods can be called in any order.
 */
package de.selmevio.contacts.repository.contactCreate

import android.util.Log

import de.selmevio.api.domain.SevEntity
import de.selmevio.api.domain.category.SevCategoryForGet
import de.selmevio.api.domain.communicationWay.SevCommunicationWaySingleForGet
import de.selmevio.api.domain.communicationWay.base.SevCommunicationWay
import de.selmevio.api.domain.contact.SevContactSingleForGet
import de.selmevio.api.domain.contact.base.SevContact
import de.selmevio.api.domain.contact.base.SevContactAddress
import de.selmevio.api.domain.contact.base.SevZipCode
import de.selmevio.api.domain.contact.base.getContactAddressObjectName
import de.selmevio.api.domain.contact.base.getContactObjectName
import de.selmevio.api.domain.others.SevBooleanResult
import de.selmevio.api.domain.others.SevStringResult
import de.selmevio.api.domain.staticCountry.StaticCountryForGet
import de.selmevio.api.domain.tag.SevTagForGet
import de.selmevio.api.http.OkHttpClientBuilder
import de.selmevio.api.http.RequestResult
import de.selmevio.api.http.ResultErrors.ERR_NO_DATA
import de.selmevio.api.http.typeadapters.DateDeserializer
import de.selmevio.api.http.typeadapters.DateSerializer
import de.selmevio.api.transport.category.ICategoryTransportService
import de.selmevio.api.transport.communicationWay.ICommunicationWayTransportService
import de.selmevio.api.transport.contact.IContactAddressTransportService
import de.selmevio.api.transport.contact.IContactTransportService
import de.selmevio.api.transport.files.IFilesTransportService
import de.selmevio.api.transport.staticCountry.IStaticCountryTransportService
import de.selmevio.api.transport.tag.ITagTransportService
import de.selmevio.core.log.SevLog.SEVLOG_CRITICAL
import de.selmevio.global.Constants

import com.google.gson.GsonBuilder

import java.util.Date

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Callers only ever receive RequestResult values. Every method body runs inside try, so exceptions
 * are caught there, including one raised while a lazy service is first built on that method's
 * first use.
 */
class ContactCreateRepository : IContactCreateRepository {

    /**
     * Built on first access and then reused; by lazy synchronizes that first build. serializeNulls
     * writes null fields as JSON null, and Date values go through DateSerializer and
     * DateDeserializer in both directions. Retrofit rejects a base URL whose path does not end
     * with a slash, which is why every path here ends in one.
     */
    private val contactService: IContactTransportService by lazy {
        val gson = GsonBuilder().serializeNulls()
            .registerTypeAdapter(Date::class.java, DateSerializer())
            .registerTypeAdapter(Date::class.java, DateDeserializer())
            .setPrettyPrinting().create()
        Retrofit.Builder()
            .baseUrl(Constants.Config.SEV_API_URL_V1 + "/Contact/")
            .client(OkHttpClientBuilder.get(true, false))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(IContactTransportService::class.java)
    }

    /**
     * Same Gson and client setup as contactService, pointed at the CommunicationWay endpoint.
     */
    private val commWayService: ICommunicationWayTransportService by lazy {
        val gson = GsonBuilder().serializeNulls()
            .registerTypeAdapter(Date::class.java, DateSerializer())
            .registerTypeAdapter(Date::class.java, DateDeserializer())
            .setPrettyPrinting().create()
        Retrofit.Builder()
            .baseUrl(Constants.Config.SEV_API_URL_V1 + "/CommunicationWay/")
            .client(OkHttpClientBuilder.get(true, false))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(ICommunicationWayTransportService::class.java)
    }

    /**
     * Same setup again, for the StaticCountry endpoint.
     */
    private val staticCountryService: IStaticCountryTransportService by lazy {
        val gson = GsonBuilder().serializeNulls()
            .registerTypeAdapter(Date::class.java, DateSerializer())
            .registerTypeAdapter(Date::class.java, DateDeserializer())
            .setPrettyPrinting().create()
        Retrofit.Builder()
            .baseUrl(Constants.Config.SEV_API_URL_V1 + "/StaticCountry/")
            .client(OkHttpClientBuilder.get(true, false))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(IStaticCountryTransportService::class.java)
    }
    /**
     * Same setup, for the ContactAddress endpoint used by the three address methods below.
     */
    private val addressService: IContactAddressTransportService by lazy {
        val gson = GsonBuilder().serializeNulls()
            .registerTypeAdapter(Date::class.java, DateSerializer())
            .registerTypeAdapter(Date::class.java, DateDeserializer())
            .setPrettyPrinting().create()
        Retrofit.Builder()
            .baseUrl(Constants.Config.SEV_API_URL_V1 + "/ContactAddress/")
            .client(OkHttpClientBuilder.get(true, false))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(IContactAddressTransportService::class.java)
    }
    /**
     * Same setup, for the Category endpoint; only getAddressCategories uses it.
     */
    private val categoryService: ICategoryTransportService by lazy {
        val gson = GsonBuilder().serializeNulls()
            .registerTypeAdapter(Date::class.java, DateSerializer())
            .registerTypeAdapter(Date::class.java, DateDeserializer())
            .setPrettyPrinting().create()
        Retrofit.Builder()
            .baseUrl(Constants.Config.SEV_API_URL_V1 + "/Category/")
            .client(OkHttpClientBuilder.get(true, false))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(ICategoryTransportService::class.java)
    }
    /**
     * Unlike the other six services, this one is based on Constants.Config.SEV_API_URL rather than
     * the V1 URL, and passes false instead of true as the first argument to
     * OkHttpClientBuilder.get.
     */
    private val zipCodeService: IFilesTransportService by lazy {
        val gson = GsonBuilder().serializeNulls()
            .registerTypeAdapter(Date::class.java, DateSerializer())
            .registerTypeAdapter(Date::class.java, DateDeserializer())
            .setPrettyPrinting().create()
        Retrofit.Builder()
            .baseUrl(Constants.Config.SEV_API_URL + "/files/")
            .client(OkHttpClientBuilder.get(false, false))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(IFilesTransportService::class.java)
    }
    /**
     * Same setup as the V1 services, for the Tag endpoint.
     */
    private val tagService: ITagTransportService by lazy {
        val gson = GsonBuilder().serializeNulls()
            .registerTypeAdapter(Date::class.java, DateSerializer())
            .registerTypeAdapter(Date::class.java, DateDeserializer())
            .setPrettyPrinting().create()
        Retrofit.Builder()
            .baseUrl(Constants.Config.SEV_API_URL_V1 + "/Tag/")
            .client(OkHttpClientBuilder.get(true, false))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(ITagTransportService::class.java)
    }

    /**
     * Success needs both a 2xx status and a non-null body. A 404 and a 204 without a body both end
     * up as Error(ERR_NO_DATA), so the HTTP code is not passed on to the caller.
     */
    override suspend fun getNextContactNumber(): RequestResult<SevStringResult> {
        return try {
            val response = contactService.getNextCustomerNumber()
            if (response.isSuccessful && response.body() != null)
                // The explicit return leaves the try expression early with the same value the
                // expression itself would yield.
                return RequestResult.Success(response.body()!!)
            else
                RequestResult.Error(Exception(ERR_NO_DATA))
        } catch (e: Exception) {
            // Network and parsing failures land here. The exception itself, not ERR_NO_DATA, is
            // handed back, so a caller can tell a thrown failure from an empty or non-2xx answer.
            Log.e(SEVLOG_CRITICAL, "ContactCreateRepository.getNextContactNumber [$e]")
            RequestResult.Error(e)
        }
    }

    override suspend fun checkContactNumberAvailable(contactNumber: String): RequestResult<SevBooleanResult> {
        return try {
            // The number is passed on unchanged, with no trimming or format check here; the answer
            // comes back wrapped in SevBooleanResult.
            val response = contactService.checkContactNoAvailable(contactNumber)
            if (response.isSuccessful && response.body() != null)
                RequestResult.Success(response.body()!!)
            else
                RequestResult.Error(Exception(ERR_NO_DATA))
        } catch (e: Exception) {
            Log.e(SEVLOG_CRITICAL, "ContactCreateRepository.checkContactNumberAvailable [$e]")
            RequestResult.Error(e)
        }
    }


    override suspend fun saveContact(contact: SevContact): RequestResult<SevContactSingleForGet> {
        return try {
            // The choice between creating and updating rests only on sevId. A contact with sevId
            // null is sent to createContact. One with sevId 42 goes to updateContact with 42 as
            // its id. Both calls return the server's SevContactSingleForGet.
            val response = if (contact.sevId == null) contactService.createContact(contact)
                else contactService.updateContact(contact.sevId!!, contact)
            if (response.isSuccessful && response.body() != null) {
                RequestResult.Success(response.body()!!)
            } else {
                RequestResult.Error(Exception(ERR_NO_DATA))
            }
        } catch (e: Exception) {
            Log.e(SEVLOG_CRITICAL, "ContactCreateRepository.saveContact [$e]")
            RequestResult.Error(e)
        }
    }

    override suspend fun mergeContact(
        master: SevContact,
        slave: SevContact
    ): RequestResult<SevContactSingleForGet> {
        return try {
            // The slave id is passed first and the master id second. If either contact has no
            // sevId, the !! throws a NullPointerException before any request is sent, and the
            // catch returns it as Error(e).
            val response = contactService.mergeContact(slave.sevId!!, master.sevId!!)
            if (response.isSuccessful && response.body() != null) {
                RequestResult.Success(response.body()!!)
            } else {
                RequestResult.Error(Exception(ERR_NO_DATA))
            }

        } catch (e: Exception) {
            Log.e(SEVLOG_CRITICAL, "ContactCreateRepository.mergeContact [$e]")
            RequestResult.Error(e)
        }
    }

    override suspend fun saveCommunicationWay(commWay: SevCommunicationWay): RequestResult<SevCommunicationWaySingleForGet> {
        return try {
            // Always calls createCommunicationWay. Unlike saveContact, it does not branch on
            // sevId, so changes to an existing communication way must go through
            // updateCommunicationWay.
            val response = commWayService.createCommunicationWay(commWay)
            if (response.isSuccessful && response.body() != null) {
                RequestResult.Success(response.body()!!)
            } else {
                RequestResult.Error(Exception(ERR_NO_DATA))
            }
        } catch (e: Exception) {
            Log.e(SEVLOG_CRITICAL, "ContactCreateRepository.saveCommunicationWay [$e]")
            RequestResult.Error(e)
        }
    }

    override suspend fun updateCommunicationWay(commWay: SevCommunicationWay): RequestResult<SevCommunicationWaySingleForGet> {
        return try {
            // A null sevId throws at the !! and comes back as Error(NullPointerException) with no
            // request made. updateAddress instead checks for null first and returns ERR_NO_DATA.
            val response  = commWayService.updateCommunicationWay(commWay.sevId!!, commWay)
            if (response.isSuccessful && response.body() != null) {
                RequestResult.Success(response.body()!!)
            } else {
                RequestResult.Error(Exception(ERR_NO_DATA))
            }
        } catch (e: Exception) {
            Log.e(SEVLOG_CRITICAL, "ContactCreateRepository.updateCommunicationWay [$e]")
            RequestResult.Error(e)
        }
    }

    override suspend fun getStaticCountries(): RequestResult<StaticCountryForGet> {
        return try {
            // Takes no parameters, so each call fetches the same full country result from the
            // server; nothing is cached here.
            val response = staticCountryService.getStaticCountries()
            if (response.isSuccessful && response.body() != null) {
                RequestResult.Success(response.body()!!)
            } else {
                RequestResult.Error(Exception(ERR_NO_DATA))
            }
        } catch (e: Exception) {
            Log.e(SEVLOG_CRITICAL, "ContactCreateRepository.getStaticCountries [$e]")
            RequestResult.Error(e)
        }
    }

    override suspend fun saveAddress(address: SevContactAddress): RequestResult<Any> {
        return try {
            // The result is typed as Any, so callers receive the parsed body without a specific
            // type. Like saveCommunicationWay, it always creates and never looks at sevId.
            val response = addressService.createContactAddress(address)
            if (response.isSuccessful && response.body() != null) {
                RequestResult.Success(response.body()!!)
            } else {
                RequestResult.Error(Exception(ERR_NO_DATA))
            }
        } catch (e: Exception) {
            Log.e(SEVLOG_CRITICAL, "ContactCreateRepository.saveAddress [$e]")
            RequestResult.Error(e)
        }
    }

    override suspend fun deleteAddress(address: SevContactAddress): RequestResult<Any> {
        return try {
            // An address that was never saved has no id to delete, so this returns
            // Error(ERR_NO_DATA) without a network call. That is the same error an empty response
            // gives, so callers cannot tell the two cases apart.
            if (address.sevId == null) RequestResult.Error(Exception(ERR_NO_DATA))
            else {
                // Only a non-null body counts as success, so a delete answered with a 2xx status
                // but no body still yields Error.
                val response = addressService.deleteContactAddress(address.sevId!!)
                if (response.isSuccessful && response.body() != null) {
                    RequestResult.Success(response.body()!!)
                } else {
                    RequestResult.Error(Exception(ERR_NO_DATA))
                }
            }
        } catch (e: Exception) {
            Log.e(SEVLOG_CRITICAL, "ContactCreateRepository.deleteAddress [$e]")
            RequestResult.Error(e)
        }
    }

    override suspend fun updateAddress(address: SevContactAddress): RequestResult<Any> {
        return try {
            // Same guard as deleteAddress: without an id there is nothing to address on the
            // server, and no request is sent.
            if (address.sevId == null) RequestResult.Error(Exception(ERR_NO_DATA))
            else {

                // The id goes into the request separately from the address object, which is sent
                // whole as the update body.
                val response = addressService.updateContactAddress(address.sevId!!, address)
                if (response.isSuccessful && response.body() != null) {
                    RequestResult.Success(response.body()!!)
                } else {
                    RequestResult.Error(Exception(ERR_NO_DATA))
                }
            }
        } catch (e: Exception) {
            Log.e(SEVLOG_CRITICAL, "ContactCreateRepository.deleteAddress [$e]")
            RequestResult.Error(e)
        }
    }

    /**
     * The category request is limited by objectType to the name that getContactAddressObjectName()
     * yields for a fresh SevEntity, so the answer covers address categories only.
     */
    override suspend fun getAddressCategories(): RequestResult<SevCategoryForGet> {
        return try {
            // paging arguments are left at their defaults
            val response = categoryService.getCategories(objectType = SevEntity().getContactAddressObjectName())
            if (response.isSuccessful && response.body() != null) {
                RequestResult.Success(response.body()!!)
            } else {
                RequestResult.Error(Exception(ERR_NO_DATA))
            }
        } catch (e: Exception) {
            Log.e(SEVLOG_CRITICAL, "ContactCreateRepository.getAddressCategories [$e]")
            RequestResult.Error(e)
        }
    }

    override suspend fun getZipCodeMap(): RequestResult<List<SevZipCode>> {
        return try {
            // An empty list is still a non-null body, so it comes back as Success with zero
            // entries rather than as Error.
            val response = zipCodeService.getAddressZipCodes()
            if (response.isSuccessful && response.body() != null) {
                RequestResult.Success(response.body()!!)
            } else {
                RequestResult.Error(Exception(ERR_NO_DATA))
            }
        } catch (e: Exception) {
            Log.e(SEVLOG_CRITICAL, "ContactCreateRepository.getZipCodeMap [$e]")
            RequestResult.Error(e)
        }
    }

    override suspend fun getAllContactTags(): RequestResult<SevTagForGet> {
        return try {
            // The tag lookup is keyed by the contact object name taken from a fresh SevEntity. A
            // non-2xx answer or a missing body gives Error(ERR_NO_DATA).
            val objectName = SevEntity().getContactObjectName()
            val response = tagService.getForObjectType(objectName)
            if (response.isSuccessful && response.body() != null)
                RequestResult.Success(response.body()!!)
            else
                RequestResult.Error(Exception(ERR_NO_DATA))
        } catch (e: Exception) {
            Log.e(SEVLOG_CRITICAL, "ReceiptListRepository.getAllReceiptTags [$e]")
            RequestResult.Error(e)
        }
    }
}
