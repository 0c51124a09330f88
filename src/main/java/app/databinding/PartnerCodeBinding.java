/*
 * Binds a partner-code form to a StaffAuthViewModel. The view model's partner code goes into
 * inputField, its isCodeEntered flag enables titleText, and two lazily created listeners forward
 * clicks to the view model. setViewModel and the field-change callbacks only set bits in
 * dirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, then rewrites only the views that depend on them. Text typed into inputField flows back to
 * partnerCode through inputFieldAttrChanged, which is attached on the initial pass, and
 * boundPartnerCode keeps the last text written so it can be handed to AppUtils.saveCursor next
 * time.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixretro.android.R;
import com.ixretro.android.widget.LgTextView;
import com.google.android.material.textfield.TextInputLayout;

import app.analytics.tracker.AppUtils;
import app.common.DrawableFactory;
import app.help.support.StaffAuthViewModel;

public class PartnerCodeBinding extends FormFieldBinding {

  /**
   * Created on the first pass that has a view model, then reused; later passes only repoint its
   * value field.
   */
  public HelpClickListenerImpl helpClickListener;
  public ContinueClickListenerImpl continueClickListener;
  /**
   * Text most recently written into inputField, passed as the previous value on the next
   * saveCursor call.
   */
  public String boundPartnerCode;
  // bits: 0x1 partnerCode, 0x2 isCodeEntered, 0x4 viewModel, 0x8 initial binding
  public long dirtyFlags;
	/**
	 * Maps layout view ids to slots in the array built by mapBindings; these views have ids but no
	 * bound expressions.
	 */
	public static final SparseIntArray viewsWithIds;
	public PartnerCodeBinding(DataBindingComponent component, View view) {
    // The 9 here matches the slots 0 through 8 that the constructor below casts to view types.
    this(component, view, mapBindings(component, view, 9, null, viewsWithIds));
  }

	private PartnerCodeBinding(DataBindingComponent component, View view, Object[] bindings) {
    super(component, view, 2, (ConstraintLayout) bindings[0], (TextInputLayout) bindings[7],(LgTextView) bindings[3],(LgTextView) bindings[2],(EditText) bindings[1],(View) bindings[4],(LgTextView) bindings[5],(LgTextView) bindings[6],(View) bindings[8]);
    
    // invalidateAll right after this replaces the value with just 0x8, and every mask in
    // executeBindings includes 0x8, so the first pass applies all bindings.
    dirtyFlags = -1;
    	rootLayout.setTag(null);
    	titleText.setTag(null);
    	subtitleText.setTag(null);
    	inputField.setTag(null);
    	// Registers this binding on the root view under R.id.dataBinding so it can be looked up
    	// from the view.
    	view.setTag(R.id.dataBinding, this);
      invalidateAll();
  }
  

	@Override
	public void setViewModel(StaffAuthViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized(this) {
      // Bit 0x4 is part of masks 0xd, 0xe and 0xc, so a new view model reapplies text, enabled
      // state, listeners and background together.
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(5);
		super.requestRebind();
	}
  

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Copy and clear happen in one locked block, so bits set by another thread during binding
      // stay for the next pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String partnerCodeValue;
    HelpClickListenerImpl helpClickListenerImpl1;
    ContinueClickListenerImpl continueClickListenerImpl1;
    StaffAuthViewModel viewModel = this.viewModel;
    Drawable continueBackground;
    boolean isCodeEnteredGet;
    	// Masks: 0xd is partnerCode, viewModel or initial; 0xe is isCodeEntered, viewModel or initial;
    	// 0xc is viewModel or initial. For example, an isCodeEntered change sets 0x2 and only the
    	// enabled state is reapplied.
    	if ((dirtyFlags & 0xfL) != 0) {
        	
    				if((dirtyFlags & 0xdL) != 0){
    					ObservableField<String> partnerCode = viewModel != null? viewModel.getPartnerCode():null;
    					// Slot 0 ties this field's change events to onFieldChange with local id 0;
    					// a null view model registers null and yields null text.
    					updateRegistration(0, partnerCode);
    
    
    					partnerCodeValue = ((partnerCode != null) ? partnerCode.get():null);
    				}else{
        			partnerCodeValue = null;
    				}
    				if((dirtyFlags & 0xcL) != 0){
    					if(viewModel != null){
          				// Reusing the stored instance keeps the same listener object on the view
          				// across view model changes.
          				continueClickListenerImpl1 = continueClickListener;
          				if((continueClickListener != null) ? false : true){
            					continueClickListenerImpl1 = new ContinueClickListenerImpl();
            					continueClickListener = continueClickListenerImpl1;
          				}
          				continueClickListenerImpl1.value = viewModel;
    				      helpClickListenerImpl1 = helpClickListener;
    				      if((helpClickListener != null) ? false : true){
    				        helpClickListenerImpl1 = new HelpClickListenerImpl();
    				        helpClickListener = helpClickListenerImpl1;
    				      }
    				      helpClickListenerImpl1.value = viewModel;
    				      DrawableFactory drawableFactory = DrawableFactory.INSTANCE;
    				      // Built only when the view model is new or on the first pass: a ripple
    				      // over a selector between a green rounded shape and a translucent black
    				      // rounded shape, both with radius size_3.
    				      continueBackground = drawableFactory.createRippleDrawable(drawableFactory.createSelectorDrawable(true,drawableFactory.createRoundedDrawable(0,R.dimen.size_3,0,0,R.color.positive_green),drawableFactory.createRoundedDrawable(0,R.dimen.size_3,0,0,R.color.black_with_alpha_15)));
    					}else{
          				// With no view model, titleText and subtitleText receive null listeners
          				// and a null background.
          				continueClickListenerImpl1 = null;
          				helpClickListenerImpl1 = null;
          				continueBackground = null;
    					}
    				}else{
      		      	continueClickListenerImpl1 = null;
      		      	helpClickListenerImpl1 = null;
          			continueBackground = null;
        		}
    				if((dirtyFlags & 0xeL) != 0){
    					ObservableBoolean isCodeEntered = viewModel != null? viewModel.isCodeEntered():null;
    					// Slot 1 links isCodeEntered changes to local id 1 in onFieldChange.
    					updateRegistration(1, isCodeEntered);
    
    
    					// A missing isCodeEntered field reads as false.
    					isCodeEnteredGet = ((isCodeEntered != null) ? isCodeEntered.get():false);
    				}else{
        			isCodeEnteredGet = false;
    				}
    	}else{
    		continueClickListenerImpl1 = null;
    		helpClickListenerImpl1 = null;
    		continueBackground = null;
    		partnerCodeValue = null;
    		isCodeEnteredGet = false;
		}
    	// Each write is gated by its mask; for example flags 0x1 from a text change pass only 0xd,
    	// so only saveCursor and the boundPartnerCode update run.
    	if ((dirtyFlags & 0xcL) != 0) {
        	
        this.titleText.setBackground(continueBackground);
        
        this.titleText.setOnClickListener(continueClickListenerImpl1);
        
        this.subtitleText.setOnClickListener(helpClickListenerImpl1);
    	}
    	if ((dirtyFlags & 0xeL) != 0) {
        	
        this.titleText.setEnabled(isCodeEnteredGet);
    	}
    	if ((dirtyFlags & 0xdL) != 0) {
        	
        // Gets both the previously bound text and the new value.
        AppUtils.INSTANCE.saveCursor(this.inputField, boundPartnerCode, partnerCodeValue);
    	}
    	if ((dirtyFlags & 0x8L) != 0) {
    		
        // Runs only on the initial pass, so the inverse listener is attached once.
        TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, inputFieldAttrChanged);
    	}
    	if ((dirtyFlags & 0xdL) != 0) {
    		
        // Updated after saveCursor so that call still saw the old value.
        this.boundPartnerCode = partnerCodeValue;
      }
  }
  // --Listener Class--
  
  	public static class ContinueClickListenerImpl implements View.OnClickListener{
  
  		/**
  		 * Set by executeBindings; onClick forwards to onContinue on this view model.
  		 */
  		public StaffAuthViewModel value;
  		
  		@Override
  		public void onClick(View v) {
  			value.onContinue(v);
  		}
    }
  public static class HelpClickListenerImpl implements View.OnClickListener{
  
  		public StaffAuthViewModel value;
    
  		@Override
  		public void onClick(View v) {
  			// Forwards the click to showHelp on the view model set in executeBindings.
  			value.showHelp(v);
  		}
  
  }
	

  @Override
  public boolean hasPendingBindings() {
    // Any nonzero bit means executeBindings still has work to apply.
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, leaving only 0x8, which every mask contains, so the next pass
      // rebinds everything.
      dirtyFlags = 0x8L;
    }
    super.requestRebind();
  }
  

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids match the updateRegistration slots: 0 is partnerCode and 1 is isCodeEntered; true
    // reports that the binding became dirty.
    switch(localFieldId){
    	case 0 :
    	  return onChangePartnerCode((ObservableField<String>) object, fieldId);
    	case 1 :
    	  return onChangeIsCodeEntered((ObservableBoolean) object, fieldId);
       	default:
       	  return false;
    }
  }
	private boolean onChangePartnerCode (ObservableField<String> partnerCode, int fieldId) {
  	// field id 0 stands for all properties
  	if( fieldId ==  0) {
  		synchronized(this) {
  			this.dirtyFlags |= 0x1L;
  		}
  		return true;
  	}
		return false;
	}
	private boolean onChangeIsCodeEntered (ObservableBoolean isCodeEntered, int fieldId) {
  	// Only a whole-object change, field id 0, marks bit 0x2.
  	if( fieldId ==  0) {
  		synchronized(this) {
  			this.dirtyFlags |= 0x2L;
  		}
  		return true;
  	}
		return false;
	}

  /**
   * Reads inputField's current text and stores it in the view model's partnerCode; with no view
   * model or no field, the text is not stored.
   */
  public InverseBindingListener inputFieldAttrChanged = new InverseBindingListener(){
    @Override
		public void onChange(){
      String value = TextViewBindingAdapter.getTextString(inputField);
      StaffAuthViewModel viewModel = PartnerCodeBinding.this.viewModel;
      if (viewModel != null) {
        ObservableField<String> partnerCode = viewModel.getPartnerCode();
        if (partnerCode != null) {
          partnerCode.set(value);
        }
      }
    }
  };
  
  static{
    
    // Slots 4 to 8 here are the unbound views passed to the superclass constructor.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.tool_bar, 4);
    viewsWithIds.put(R.id.txt_hint, 5);
    viewsWithIds.put(R.id.txt_partner_code, 6);
    viewsWithIds.put(R.id.layout_partner_code, 7);
    viewsWithIds.put(R.id.view_continue, 8);
  
  }

}
