/*
 * Holds a survey response: score, comment, question, two survey keys, a throttling period, a test
 * flag and a nested Customer with profile fields. Values go in and out through setters and
 * getters. initModelMap builds this object's property map and recurses into values that are
 * BaseModelDto or ArrayLists of them. Customer does not extend BaseModelDto, so it fails that test
 * and never gets a map of its own.
 */
package common.models;

import common.helpers.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class DelightedResponseDto extends BaseModelDto {

	/**
	 * Non-static inner class, so each Customer is bound to an enclosing DelightedResponseDto and
	 * is created as outer.new Customer(); the package-private constructor limits that to classes
	 * in common.models.
	 */
	public class Customer {

		Customer() {}

		/**
		 * Returns 0 when no year was set, since the int field has no null state; getCreatedYear
		 * behaves the same way.
		 */
		public int getBirthdayYear() {
			return BirthdayYear;
		}

		public String getCode() {
			return Code;
		}

		public String getCompany() {
			return Company;
		}

		public int getCreatedYear() {
			return CreatedYear;
		}

		public String getCrmLevel() {
			return CrmLevel;
		}

		public String getCustomerStatus() {
			return CustomerStatus;
		}

		public String getEmail() {
			return Email;
		}

		public String getLocale() {
			return Locale;
		}

		public String getSource() {
			return Source;
		}

		public String getType() {
			return Type;
		}

		public String getVerificationStatus() {
			return VerificationStatus;
		}

		public void setBirthdayYear(int birthdayYear) {
			BirthdayYear = birthdayYear;
		}

		public void setCode(String code) {
			Code = code;
		}

		public void setCompany(String company) {
			Company = company;
		}

		public void setCreatedYear(int createdYear) {
			CreatedYear = createdYear;
		}

		public void setCrmLevel(String crmLevel) {
			CrmLevel = crmLevel;
		}

		public void setCustomerStatus(String customerStatus) {
			CustomerStatus = customerStatus;
		}

		public void setEmail(String email) {
			Email = email;
		}

		public void setLocale(String locale) {
			Locale = locale;
		}

		public void setSource(String source) {
			Source = source;
		}

		public void setType(String type) {
			Type = type;
		}

		public void setVerificationStatus(String verificationStatus) {
			VerificationStatus = verificationStatus;
		}

		int BirthdayYear;
		String Code;
		String Company;
		int CreatedYear;
		String CrmLevel;
		String CustomerStatus;
		String Email;
		String Locale;
		String Source;
		String Type;
		String VerificationStatus;
	}

	public String getComment() {
		return comment;
	}

	public Customer getCustomer() {
		return Customer;
	}

	public String getQuestion() {
		return Question;
	}

	public int getScore() {
		return score;
	}

	public String getSurveyKey() {
		return SurveyKey;
	}

	public String getSurveyKeyNatives() {
		return SurveyKeyNatives;
	}

	/**
	 * May return null because the field is a boxed Long; assigning the result to a primitive long
	 * without a check throws NullPointerException.
	 */
	public Long getThrottlingPeriod() {
		return ThrottlingPeriod;
	}

	@Override
	public void initModelMap() {
		if (mModelMap == null) {
			mModelMap = new HashMap<String, Object>();
		}
		try {
			mModelMap = AppUtils.toModelMap(this);
			Set<Map.Entry<String, Object>> s = mModelMap.entrySet();
			for (Map.Entry<String, Object> me : s) {
				if (me.getValue() != null && me.getValue() instanceof BaseModelDto) {
					((BaseModelDto) me.getValue()).initModelMap();
				} else if (me.getValue() instanceof ArrayList && me.getValue() != null) {
					ArrayList<?> list = (ArrayList<?>) me.getValue();
					for (Object dto : list) {
						if (dto instanceof BaseModelDto) {
							((BaseModelDto) dto).initModelMap();
						}
					}
				}

			}
		} catch (Exception e) {
			// The exception ends the entry loop, so entries after the failing one get no nested
			// initModelMap call, and the map stays as assigned before the failure.
			AppUtils.logError(e);
		}
	}

	public boolean isTest() {
		return isTest;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public void setCustomer(Customer customer) {
		Customer = customer;
	}

	public void setQuestion(String question) {
		Question = question;
	}

	public void setScore(int score) {
		this.score = score;
	}

	public void setSurveyKey(String surveyKey) {
		SurveyKey = surveyKey;
	}

	public void setSurveyKeyNatives(String surveyKeyNatives) {
		SurveyKeyNatives = surveyKeyNatives;
	}

	public void setTest(boolean isTest) {
		this.isTest = isTest;
	}

	public void setThrottlingPeriod(Long throttlingPeriod) {
		ThrottlingPeriod = throttlingPeriod;
	}

	String comment;
	/**
	 * The field shares its name with the Customer type; Java resolves each use by context, so
	 * Customer = customer in the setter assigns this field.
	 */
	Customer Customer;
	/**
	 * Read through isTest and written through setTest; false unless set.
	 */
	boolean isTest;
	String Question;
	/**
	 * Defaults to 0, the same value a real score of 0 would store.
	 */
	int score;
	String SurveyKey;
	String SurveyKeyNatives;
	Long ThrottlingPeriod;
}
